/*
 * Reports tracking events through OmegaSDK. General events get the passenger and city ids from the
 * common parameters, and bind channel codes are mapped to per-channel error events.
 */
package com.didi.payment.sign.track;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.util.CommonParamsUtil;
import com.didi.payment.sign.sdk.open.constant.BindCode;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class TrackUtils {
    public static void trackEvent(Context context, String eventKey) {
        // A fresh HashMap keeps the added id entries out of any map the caller holds.
        trackEvent(context, eventKey, new HashMap<String, Object>());
    }

    public static void trackEvent(Context context, String eventKey, Map<String, Object> param) {
        // The caller's map is changed in place and must accept put; any existing passenger_id or
        // city_id entries are overwritten.
        Map commonParams = CommonParamsUtil.getCommonParams(context);
        param.put(TrackKeys.ParamKeys.PASSENGER_ID, commonParams.get("uid"));
        param.put(TrackKeys.ParamKeys.CITY_ID, commonParams.get("city_id"));
        OmegaSDK.trackEvent(eventKey, param);
    }

    public static void trackBindError(int channelId, String errorMsg) {
        String eventKey;
        // Only WECHAT_BIND, WECHAT_BIND_ALT and ALIPAY_BIND yield a key; PAY19_BIND 183 or
        // NETBANK_BIND 408 reach the default, so the method returns without tracking.
        switch (channelId) {
            case BindCode.WECHAT_BIND:
                eventKey = TrackKeys.EventKeys.TONG_P_X_PASSWORD_FREE_WECHAT_BIND_ERROR;
                break;
            case BindCode.ALIPAY_BIND:
                eventKey = TrackKeys.EventKeys.TONG_P_X_PASSWORD_FREE_ALIPAY_BIND_ERROR;
                break;
            case BindCode.WECHAT_BIND_ALT:
                eventKey = TrackKeys.EventKeys.TONG_P_X_PASSWORD_FREE_WECHAT_BIND_ERROR;
                break;
            default:
                eventKey = null;
                break;
        }
        if (TextUtils.isEmpty(eventKey)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("errMsg", errorMsg);
        OmegaSDK.trackEvent(eventKey, "", params);
    }
}
