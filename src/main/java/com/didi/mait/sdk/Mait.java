/*
 * Holds a user agent string that the host sets statically; it stays empty until set.
 */
package com.didi.mait.sdk;

/**
 * The Mait SDK's settings that the host app gives it.
 */
public class Mait {
    public static String userAgent = "";
}
