/*
 * Builds an analytics event: newEvent fixes the name, chained param calls collect values, and send
 * passes the name and map to OmegaSDK.trackEvent.
 */
package com.didi.map.sdk.assistant.business;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * omega工具类
 */
public class EventTracker {
    private EventTracker() {
    }

    public static EventBuilder newEvent(String eventName) {
        return new EventBuilder(eventName);
    }

    public static class EventBuilder {
        private final String eventName;
        private final Map<String, Object> params = new HashMap<>();

        private EventBuilder(String eventName) {
            this.eventName = eventName;
        }

        public EventBuilder param(String key, Object value) {
            // A repeated key replaces the earlier value in the HashMap.
            params.put(key, value);
            return this;
        }

        public void send() {
            // The map is not cleared here, so calling send again reports the same name and
            // parameters a second time.
            OmegaSDK.trackEvent(eventName, params);
        }
    }
}
