/*
 * Hashes a string with MD5 and renders the digest as hex: the text is encoded as UTF-8, digested
 * in one call, and each of the 16 digest bytes becomes two digits.
 */
package com.veltefen.idocr.support;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string as 32 lowercase hex chars ("" when MD5 can't be had).
 */
public class Md5Hasher {
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF widens the signed byte without sign extension, so -1 prints as
                // ff, and %02x pads small values, so 10 prints as 0a.
                builder.append(String.format("%02x", b & 0xFF));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
