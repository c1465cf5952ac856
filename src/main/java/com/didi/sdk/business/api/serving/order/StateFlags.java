/*
 * State constants none, single and dual, valued 0 to 2 like ModeFlags.
 */
package com.didi.sdk.business.api.serving.order;

public interface StateFlags {

    int STATE_NONE = 0;

    int STATE_SINGLE = 1;

    int STATE_DUAL = 2;

}
