/*
 * Static helper that gives an address's raw bytes to code working with byte arrays.
 */
package com.peltelin.driver.util;

import java.net.InetAddress;

/**
 * Network helpers.
 */
public final class NetUtil {
    private NetUtil() {
    }

    /** The raw address bytes, in network order (4 for IPv4, 16 for IPv6). */
    public static byte[] toBytes(InetAddress address) {
        return address.getAddress();
    }
}
