/*
 * Integer listener whose three default no-op methods let implementers override selectively.
 */
package com.didi.sdk.map.mappoiselect.callback;

public interface IntCallback {

    default void onIntReset() {}

    default void onIntChanged(int value) {}

    default void onIntSelected(int value) {}

}
