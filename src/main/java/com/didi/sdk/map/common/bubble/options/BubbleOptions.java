package com.didi.sdk.map.common.bubble.options;

/**
 * A bubble's display options.
 */
public class BubbleOptions {
}
