/*
 * Interface exposing two independent boolean states, enabled and active, for querying.
 */
package com.didi.sdk.map.mappoiselect.callback;

public interface FlagProvider {

    boolean isEnabled();

    boolean isActive();

}
