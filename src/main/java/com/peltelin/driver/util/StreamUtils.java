/*
 * Reads streams and readers fully into byte arrays or strings, copies one stream into another,
 * drains input and closes resources. The AndClose variants wrap the plain readers and close the
 * source in a finally block, so it is closed whether reading succeeds or throws. The other methods
 * leave closing to the caller.
 */
package com.peltelin.driver.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;

/**
 * 流工具类
 */
public abstract class StreamUtils {

    private StreamUtils() {
    }

    /**
     * 将InputStream转换成byte数组
     *
     * @param input InputStream
     * @return byte[]
     * @throws IOException
     */
    public static byte[] readBytesAndClose(InputStream input) throws IOException {
        try {
            return readBytes(input);
        } finally {
            input.close();
        }
    }

    public static byte[] readBytes(InputStream input) throws IOException {
        // Reads in 1024-byte chunks until read returns -1; an empty stream yields a zero-length
        // array.
        byte[] buffer = new byte[1024];
        int bytesRead;
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }

        return output.toByteArray();
    }

    /**
     * 将Reader转换成String字符串
     *
     * @param input Reader
     * @return String
     * @throws IOException
     */
    public static String readText(Reader input) throws IOException {
        char[] buffer = new char[1024];
        int charsRead;
        StringWriter output = new StringWriter();

        while ((charsRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, charsRead);
        }

        return output.toString();
    }

    /**
     * 将Reader转换成String字符串
     *
     * @param input Reader
     * @return String
     * @throws IOException
     */
    public static String readTextAndClose(Reader input) throws IOException {
        try {
            return readText(input);
        } finally {
            input.close();
        }
    }

    /**
     * 磨光InputStream里的内容
     *
     * @param input InputStream
     * @throws IOException
     */
    public static void skipAll(InputStream input) throws IOException {
        // skip may stop short of Long.MAX_VALUE, so read() probes for more data. Each byte it
        // returns is discarded, and the loop skips again until read() gives -1.
        do {
            input.skip(Long.MAX_VALUE);
        } while (input.read() != -1);
    }

    public static int copy(InputStream input, OutputStream output) throws IOException {
        int byteCount = 0;
        byte[] buffer = new byte[8192];

        while (true) {
            int bytesRead = input.read(buffer);
            if (bytesRead == -1) {
                break;
            }
            // byteCount is an int, so totals above Integer.MAX_VALUE bytes wrap to a negative
            // number.
            byteCount += bytesRead;
            output.write(buffer, 0, bytesRead);
        }

        return byteCount;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // A null argument is ignored and an IOException from close is swallowed; any other
                // exception still propagates to the caller.
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

}
