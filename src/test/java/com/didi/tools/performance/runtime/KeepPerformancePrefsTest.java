/*
 * Checks that PerformancePrefs writes to the shared preferences file named performance and reads
 * each stored type back. Putting an empty string removes the key, and clear drops all keys.
 */
package com.didi.tools.performance.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeepPerformancePrefsTest {
    @Test
    public void keepsValuesAndEmptyStringRemoves() {
        Context context = RuntimeEnvironment.getApplication();
        PerformancePrefs prefs = PerformancePrefs.getInstance(context);
        prefs.putString(PerformancePrefs.netConfigKey, "{}");
        prefs.putBoolean(PerformancePrefs.pageSpeedEnableKey, true);
        prefs.putInt("count", 3);
        prefs.putLong("at", 7L);
        // Reading through the platform SharedPreferences shows the wrapper stores into the file
        // named performance in private mode.
        assertEquals("{}", context.getSharedPreferences("performance", Context.MODE_PRIVATE)
                .getString(PerformancePrefs.netConfigKey, null));
        assertTrue(prefs.getBoolean(PerformancePrefs.pageSpeedEnableKey, false));
        assertEquals(3, prefs.getInt("count", 0));
        assertEquals(7L, prefs.getLong("at", 0L));

        // An empty value removes the key rather than storing it. containsKey turns false and
        // getString returns the caller's default.
        prefs.putString(PerformancePrefs.netConfigKey, "");
        assertFalse(prefs.containsKey(PerformancePrefs.netConfigKey));
        assertEquals("def", prefs.getString(PerformancePrefs.netConfigKey, "def"));
        prefs.clear();
        assertFalse(prefs.containsKey("count"));
    }
}
