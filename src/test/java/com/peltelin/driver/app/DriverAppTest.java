/*
 * Checks that Robolectric starts DriverApp from the manifest and that its static instance and
 * context accessors return that application. Also checks that its resources resolve the app name.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.peltelin.driver.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverAppTest {
    @Test
    public void appStartsFromTheManifest() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        assertSame(app, DriverApp.getInstance());
        assertSame(app, DriverApp.getContext());
        // Both accessors read the same app_name string.
        assertEquals("Driver", DriverApp.getContext().getString(R.string.app_name));
        assertEquals("Driver", DriverApp.getInstance().getResources().getString(R.string.app_name));
    }
}
