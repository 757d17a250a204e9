/*
 * Robolectric tests check that the generated resource ids, the manifest and the packaged resources
 * agree. Ids map back to their names, the application has its label, icon and theme, and values,
 * the splash theme and files resolve, all through one shared Resources.
 */
package com.branoro.datacash;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // R.class.getClasses() yields nested classes such as string or drawable, and getInt(null)
        // reads each static id, so string.app_name must resolve to
        // "com.branoro.datacash:string/app_name".
        for (Class<?> type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                String name = "com.branoro.datacash:" + type.getSimpleName() + "/" + field.getName();
                assertEquals(name, res.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void applicationHasLabelIconAndTheme() {
        var info = app.getApplicationInfo();
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()));
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }

    @Test
    public void valuesResolve() {
        assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        var theme = res.newTheme();
        theme.applyStyle(R.style.Theme_App_SplashScreen, true);
        var attrs = theme.obtainStyledAttributes(new int[] {android.R.attr.windowSplashScreenBackground});
        // The default 0 in getColor(0, 0) is returned when the splash theme leaves the attribute
        // unset, so the test then fails unless the color itself is 0.
        assertEquals(res.getColor(R.color.splashscreen_background, null), attrs.getColor(0, 0));
    }

    @Test
    public void filesLoad() {
        assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
        assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
        assertNotNull(res.openRawResource(R.raw.keep));
    }
}
