# Packages src/main/res with R.java's ids; $1: android-all jar, $2: monitor AAR.
set -e
mkdir -p target/ids/values
awk 'BEGIN{print "<resources>"} END{print "</resources>"} / class [a-z]/{t=$5}
  / int /{sub(";", ""); print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>"}' src/main/java/com/branoro/datacash/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I "$1" -F target/app.ap_
unzip -oq "$2" classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
