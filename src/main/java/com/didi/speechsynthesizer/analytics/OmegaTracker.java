/*
 * Sends analytics events to the Omega SDK only while a remote toggle is on; both trackEvent
 * overloads check it first and otherwise return silently. An OmegaEvent goes out as its prepared
 * Event if it has one, else as id, label and attributes; each sent event is also debug-logged.
 */
package com.didi.speechsynthesizer.analytics;

import com.didi.speechsynthesizer.data.OmegaEvent;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

/**
 * Omega utility class which records tracking events
 */
public class OmegaTracker {

    /**
     * 跟踪Omega
     */
    public static void trackEvent(OmegaEvent omegaEvent) {
        if (!isTrackingEnabled()) {
            return;
        }
        if (omegaEvent != null) {
            Event event = omegaEvent.getEvent();
            if (event != null) {
                OmegaSDK.trackEvent(event);
            } else {
                OmegaSDK.trackEvent(omegaEvent.getEventId(),
                        omegaEvent.getEventLabel(),
                        omegaEvent.getEventAttrs());
            }
            SpeechLogger.logD("omega", "------ omegaEvent =  " + omegaEvent.toString());
        }
    }

    /**
     * 由远程开关控制是否上报
     */
    private static boolean isTrackingEnabled() {
        // The toggle is looked up by name on every call, so a remote change takes effect on the
        // next event.
        return com.didichuxing.apollo.sdk.rufntnrhntoiyudwoedegnqhmakvh_2.rufntnrhntoiyudwoedegnqhmakvh("Android_tts_omega_share_toggle")
                .rufntnrhntoiyudwoedetmjka();
    }

    public static void trackEvent(String eventId) {
        if (!isTrackingEnabled()) {
            return;
        }
        OmegaSDK.trackEvent(eventId);
        SpeechLogger.logD("omega", "------ eventId =  " + eventId);
    }

}
