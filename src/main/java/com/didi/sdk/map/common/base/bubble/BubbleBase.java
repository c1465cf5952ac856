package com.didi.sdk.map.common.base.bubble;

/**
 * A map bubble, as BubbleManager finds it.
 */
public class BubbleBase {
}
