/*
 * Declares two phase code constants with no methods, valued 3 and 4.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

public interface OrderPhaseCodes {

    int CODE_3_PHASE = 3;

    int CODE_4_PHASE = 4;
}
