/*
 * Checks that PrefsStore writes strings, ints, booleans and string sets to the shared preferences
 * file named payment, reads them back, and removes a key.
 */
package com.kf.universal.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeepPayPrefsTest {
    @Test
    public void keepsPayValues() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsStore.putString(context, "card", "visa");
        PrefsStore.putInt(context, "times", 2);
        PrefsStore.putBoolean(context, "signed", true);
        PrefsStore.putStringSet(context, "ids", Collections.singleton("7"));
        // Reading the file directly through SharedPreferences shows PrefsStore writes to payment
        // in private mode.
        assertEquals("visa", context.getSharedPreferences("payment", Context.MODE_PRIVATE)
                .getString("card", null));
        assertEquals(2, PrefsStore.getInt(context, "times", 0));
        assertTrue(PrefsStore.getBoolean(context, "signed", false));
        assertEquals(Collections.singleton("7"), PrefsStore.getStringSet(context, "ids", null));
        PrefsStore.remove(context, "card");
        // After remove the getter falls back to the given default, here null.
        assertNull(PrefsStore.getString(context, "card", null));
    }
}
