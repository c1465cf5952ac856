package com.didi.map.sdk.assistant;

/**
 * Result of a navigation host's voice switch.
 */
public interface NaviResultCallback {
}
