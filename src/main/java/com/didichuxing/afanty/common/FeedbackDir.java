/*
 * Creates a "feedback" folder under the app cache directory and keeps its File in a static field;
 * getFeedbackDir returns null until initFeedbackDir has run with a non-null context.
 */
package com.didichuxing.afanty.common;

import android.content.Context;

import java.io.File;

public class FeedbackDir {
    private static File feedbackDir;
    public static void initFeedbackDir(Context context) {

        if (context == null) {
            return;
        }

        File cacheDir = context.getCacheDir();
        makeFeedbackDir(feedbackDir = new File(cacheDir,"feedback"));
    }

    public static File getFeedbackDir() {
        return feedbackDir;
    }

    public static void makeFeedbackDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
