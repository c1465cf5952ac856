package com.didi.map.sdk.assistant.orange;

/**
 * A navigation host's current position.
 */
public class Latlng {
}
