/*
 * Reads window size, density and status bar height from ScreenUtil under a Robolectric screen of
 * 360 by 640 dp at xhdpi, where density is 2.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReadScreenMetricsTest {
    @Test
    public void readsStatusBarWindowSizeAndDensity() throws Exception {
        // The height is kept for the process: forget one that an earlier test read at another density.
        Field cached = ScreenUtil.class.getDeclaredField("sStatusBarHeight");
        // setAccessible lets the test write the field whatever its access, and setInt with a null
        // target works only because the field is static.
        cached.setAccessible(true);
        cached.setInt(null, 0);
        Context context = RuntimeEnvironment.getApplication();
        ScreenUtil.Companion screen = ScreenUtil.Companion;
        // 720 is 360 dp times density 2 and 1280 is 640 dp times 2. The overload without a context
        // gives the same width.
        assertEquals(720, screen.getWindowWidth(context));
        assertEquals(1280, screen.getWindowHeight(context));
        assertEquals(720, screen.getWindowWidth());
        assertEquals(2F, screen.getScreenDensity(context), 0F);
        assertEquals(2F, screen.getScreenDensity());
        // The height is read fresh after the reset, so it follows this test's density.
        assertEquals(48, ScreenUtil.getStatusBarHeight());
    }
}
