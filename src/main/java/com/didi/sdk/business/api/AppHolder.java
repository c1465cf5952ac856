/*
 * One shared instance that reads the context from DriverApp on every call rather than caching it,
 * so it always gives whatever DriverApp holds at that moment.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import com.peltelin.driver.app.DriverApp;

/**
 * Gives the business code the running app's context.
 */
public class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return DriverApp.getContext();
    }
}
