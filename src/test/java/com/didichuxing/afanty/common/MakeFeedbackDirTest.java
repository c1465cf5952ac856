/*
 * Checks that initFeedbackDir creates a feedback folder under the app's cache directory and that
 * getFeedbackDir keeps returning it.
 */
package com.didichuxing.afanty.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MakeFeedbackDirTest {
    @Test
    public void makesFeedbackFolderInCache() {
        Context context = RuntimeEnvironment.getApplication();
        FeedbackDir.initFeedbackDir(context);
        File dir = FeedbackDir.getFeedbackDir();
        assertEquals(new File(context.getCacheDir(), "feedback"), dir);
        assertTrue(dir.isDirectory());
        // A later call with a null context leaves the folder already set unchanged.
        FeedbackDir.initFeedbackDir(null);
        assertEquals(dir, FeedbackDir.getFeedbackDir());
    }
}
