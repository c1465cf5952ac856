/*
 * Integer mode constants none, single and dual, valued 0 to 2.
 */
package com.didi.sdk.business.api.serving.order;

public interface ModeFlags {

    int MODE_NONE = 0;

    int MODE_SINGLE = 1;

    int MODE_DUAL = 2;

}
