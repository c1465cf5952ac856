package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReadScreenMetricsTest {
    @Test
    public void readsStatusBarWindowSizeAndDensity() {
        Context context = RuntimeEnvironment.getApplication();
        ScreenUtil.Companion screen = ScreenUtil.Companion;
        assertEquals(720, screen.getWindowWidth(context));
        assertEquals(1280, screen.getWindowHeight(context));
        assertEquals(720, screen.getWindowWidth());
        assertEquals(2F, screen.getScreenDensity(context), 0F);
        assertEquals(2F, screen.getScreenDensity());
        assertEquals(48, ScreenUtil.getStatusBarHeight());
    }
}
