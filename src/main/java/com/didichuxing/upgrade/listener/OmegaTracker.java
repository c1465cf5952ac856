/*
 * Forwards tracking events and an id lookup to an analytics SDK class that is looked up by name
 * through reflection. A single lazily created instance looks up the class once. Each public method
 * then hands a method name, parameter types and arguments to listener.invokeMethod. If the class
 * was not found, each method does nothing, or returns an empty string.
 */
package com.didichuxing.upgrade.listener;

import com.didichuxing.upgrade.common.listener;

import java.util.Map;

public class OmegaTracker {
    private Class<?> omegaClass;

    /**
     * The JVM initializes this holder on the first getInstance call, so the constructor runs
     * exactly once.
     */
    private static class SingletonHolder {
        public final static OmegaTracker INSTANCE = new OmegaTracker();
    }

    public static OmegaTracker getInstance() {
        return OmegaTracker.SingletonHolder.INSTANCE;
    }

    private OmegaTracker() {
        try {
            // If this lookup fails, omegaClass stays null, and every public method checks for that
            // before making a call.
            omegaClass = Class.forName("com.didichuxing.omega.sdk.init.OmegaSDK");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void trackEvent(String eventId) {
        if (omegaClass != null) {
            listener.invokeMethod(omegaClass, "trackEvent",
                    new Class[]{String.class},
                    new Object[]{eventId});
        }
    }

    public void trackEvent(String eventId, Map<String, Object> params) {
        if (omegaClass != null) {
            listener.invokeMethod(omegaClass, "trackEvent",
                    new Class[]{String.class, Map.class},
                    new Object[]{eventId, params});
        }
    }

    public String getOmegaId() {
        String result = "";
        if (omegaClass != null) {
            // The reflective result is cast to String, so the lookup must return a string or null.
            return (String)listener.invokeMethod(omegaClass, "getOmegaId",
                    null,
                    null);
        }

       return result;
    }
}
