/*
 * Builds a 32-character lowercase hex trace ID from 16 bytes: four address bytes, four bytes of
 * epoch seconds, four of the process ID and four of a shared counter, with each integer written
 * big-endian.
 */
package com.sdk.poibase;

import com.peltelin.driver.util.NetUtil;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

public class TraceIdGenerator {
    private TraceIdGenerator() {}

    /**
     * Starts at a random value and is shared by all calls; getAndIncrement gives concurrent
     * callers distinct values and wraps from Integer.MAX_VALUE to Integer.MIN_VALUE.
     */
    private static final AtomicInteger counter = new AtomicInteger(new SecureRandom().nextInt());

    public static String generate(InetAddress address) {
        byte[] bytes = new byte[16];
        int offset = 0;

        // 4 bytes of the [client] IP address
        byte[] addressBytes;
        if (address != null) {
            addressBytes = NetUtil.toBytes(address);
        } else {
            // Without an address, four random bytes fill the address slot.
            addressBytes = new byte[4];
            new SecureRandom().nextBytes(addressBytes);
        }

        System.arraycopy(addressBytes, 0, bytes, offset, addressBytes.length);
        offset += 4;

        // 4 bytes of the time in seconds since the epoch.
        int time = (int) ((System.currentTimeMillis() / 1000) & 0xFFFFFFFFL);
        // For example, 0x12345678 seconds becomes the bytes 12 34 56 78.
        bytes[offset++] = (byte) ((time >> 24) & 0xFF);
        bytes[offset++] = (byte) ((time >> 16) & 0xFF);
        bytes[offset++] = (byte) ((time >> 8) & 0xFF);
        bytes[offset++] = (byte) (time & 0xFF);

        // 4 bytes of proc id
        int pid = android.os.Process.myPid();
        bytes[offset++] = (byte) ((pid >> 24) & 0xFF);
        bytes[offset++] = (byte) ((pid >> 16) & 0xFF);
        bytes[offset++] = (byte) ((pid >> 8) & 0xFF);
        bytes[offset++] = (byte) (pid & 0xFF);

        int counter = TraceIdGenerator.counter.getAndIncrement();
        bytes[offset++] = (byte) ((counter >> 24) & 0xFF);
        bytes[offset++] = (byte) ((counter >> 16) & 0xFF);
        bytes[offset++] = (byte) ((counter >> 8) & 0xFF);
        bytes[offset++] = (byte) (counter & 0xFF);

        return toHex(bytes);
    }

    private static String toHex(byte[] bytes) {
        int length = bytes.length;

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, so it prints as ff
            // instead of a sign-extended value.
            builder.append(String.format("%02x", bytes[i] & 0xFF));
        }

        return builder.toString();
    }
}
