/*
 * Listener interface receiving a single boolean value whenever it changes.
 */
package com.didi.sdk.map.mappoiselect.callback;

public interface BooleanCallback {

    void onBooleanChanged(boolean value);

}
