/*
 * Listener notified when a string value is set, changed, or cleared.
 */
package com.didi.sdk.map.mappoiselect.callback;

public interface StringCallback {

    void onValueSet(String value);

    void onValueChanged(String value);

    void onValueCleared(String oldValue);
}
