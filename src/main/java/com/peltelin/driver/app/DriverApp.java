/*
 * The Application holds a static reference to itself for code that has no Context, then starts the
 * activity tracker, the dynamic engine and the card SDK at launch.
 */
package com.peltelin.driver.app;

import android.app.Application;
import android.content.Context;
import com.didi.sdk.business.api.ActivityProvider;
import com.peltelin.driver.dynamic.KfDynamicHelper;

/**
 * The driver app's Application: holds the running app for the code that reaches it statically.
 */
public class DriverApp extends Application {
    private static DriverApp sInstance;

    public static DriverApp getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        // Dereferences sInstance, so it may be called only after onCreate has set it.
        return sInstance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate and before the initializers, so they and anything they
        // start can already reach getInstance.
        sInstance = this;
        ActivityProvider.getInstance().init(this);
        KfDynamicHelper.INSTANCE.init(this);
        CasperHost.start(this);
    }
}
