/*
 * Result codes for serving operations; success is 1, cancellation is negative.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingCodes {

    int SUCCESS = 1;

    int ERROR_CANCELLED = -2;

    int RESULT_FAILED = 2;

    int CODE_LOCATION_CHANGED = 1025;

    int CODE_RETRY = 4;

    int CODE_OFFLINE = 2011;

}
