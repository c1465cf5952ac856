/*
 * Sends analytics events through OmegaSDK, adding the current order context from PayParamsHolder
 * to each event's parameters when it is available.
 */
package com.kf.universal.base.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.base.track.TrackKeys.ParamKeys;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    public static void trackEvent(final String eventId) {
        trackEvent(eventId, null);
    }

    public static void trackEvent(final String eventId, Map<String, Object> params) {
        final UniversalPayParams payParams = PayParamsHolder.Companion.getParams();
        if (payParams != null) {
            // A null map is replaced only when there is context to add; without pay params the
            // caller's map, even null, goes through unchanged. A non-null map is written into in
            // place.
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(ParamKeys.businessId, payParams.bid);
            params.put(ParamKeys.orderId, payParams.oid);
            params.put(ParamKeys.orderStatus, payParams.orderStatus);
            params.put(ParamKeys.carLevel, payParams.carLevel);
            params.put(ParamKeys.source, payParams.isPrepay ? 1 : payParams.source);
        }

        OmegaSDK.trackEvent(eventId, params);
    }
}
