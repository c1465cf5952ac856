/*
 * Declares the one callback that delivers heading, pitch and roll readings.
 */
package com.didi.common.heading;

/**
 * 角度回调
 */
public interface HeadingListener
{
    void onHeadingChanged(float heading, float pitch, float roll);
}
