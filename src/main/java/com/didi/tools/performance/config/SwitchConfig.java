/*
 * One global switch for splash-speed measuring. It is on by default and can be changed at runtime.
 */
package com.didi.tools.performance.config;

/**
 * Switches of the performance measurements.
 */
public class SwitchConfig {
    public static boolean isSplashSpeedEnabled = true;
}
