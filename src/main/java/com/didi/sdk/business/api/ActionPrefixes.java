/*
 * One shared instance. The prefix is fixed at build time from BuildConfig, so builds with
 * different application ids get different action names.
 */
package com.didi.sdk.business.api;

import com.peltelin.driver.BuildConfig;

/**
 * The prefix of the app's broadcast action names: its application id.
 */
public class ActionPrefixes {
    private static final ActionPrefixes INSTANCE = new ActionPrefixes();

    public static ActionPrefixes getInstance() {
        return INSTANCE;
    }

    public String getPrefix() {
        return BuildConfig.APPLICATION_ID;
    }
}
