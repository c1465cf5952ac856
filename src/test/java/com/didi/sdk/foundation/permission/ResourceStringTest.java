/*
 * Checks that getAsString, a top-level Kotlin function reached through ResourceStringsKt, returns
 * a string resource's text and an empty string for id 0.
 */
package com.didi.sdk.foundation.permission;

import static org.junit.Assert.assertEquals;

import com.peltelin.driver.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceStringTest {
    @Test
    public void readsTheTextFromTheAppsResources() {
        assertEquals("Driver", ResourceStringsKt.getAsString(R.string.app_name));
        assertEquals("", ResourceStringsKt.getAsString(0));
    }
}
