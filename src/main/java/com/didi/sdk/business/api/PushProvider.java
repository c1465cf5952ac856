package com.didi.sdk.business.api;

import com.didi.sdk.business.api.core.CommonDiPushListener;

/**
 * The push service.
 */
public interface PushProvider {
    /** Handles one push message type. */
    interface CommonPushListener extends CommonDiPushListener {
    }
}
