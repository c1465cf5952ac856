package com.didi.sdk.map.common.base.model;

/**
 * A bubble's full model, as BubbleManager shows it.
 */
public class BubbleModel {
}
