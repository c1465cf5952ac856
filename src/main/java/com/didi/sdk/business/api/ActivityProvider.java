/*
 * Tracks which activity is in front. Once init registers this instance with the Application, each
 * resume stores a weak reference to that activity, and a pause of the same activity clears it.
 * Between one activity's pause and the next one's resume there is no current activity. The weak
 * reference lets a finished activity be collected even when no pause arrives. Callers get the
 * activity only as a FragmentActivity.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * Knows the app's resumed activity, tracked through the activity lifecycle callbacks that
 * {@link #init(Application)} registers (DriverApp.onCreate calls it).
 */
public class ActivityProvider implements Application.ActivityLifecycleCallbacks {
    private static final ActivityProvider INSTANCE = new ActivityProvider();

    private WeakReference<Activity> resumed;

    public static ActivityProvider getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        app.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The resumed activity when it is a FragmentActivity, else null.
     */
    @Nullable
    public FragmentActivity getCurrentActivity() {
        // Null when no activity has resumed yet, when the last one paused, or when it has been
        // collected.
        Activity activity = resumed == null ? null : resumed.get();
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // A pause of any activity other than the stored one leaves the stored reference in place.
        if (resumed != null && resumed.get() == activity) {
            resumed = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
