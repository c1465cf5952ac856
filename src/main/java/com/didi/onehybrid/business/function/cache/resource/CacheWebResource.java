/*
 * A mutable holder for a web response built by an interceptor. Setters fill in the status,
 * headers, MIME type, encoding, body and cache type, and getters read them back. Until a setter is
 * called, its field stays at zero or null.
 */
package com.didi.onehybrid.business.function.cache.resource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

/**
 * The data of a web response answered by an interceptor.
 */
public class CacheWebResource implements ICacheWebResource {
    private int statusCode;
    private String reasonPhrase;
    private Map<String, String> responseHeaders;
    private String mimeType;
    private String encoding;
    private InputStream data;
    /**
     * A plain int; nothing here limits its range.
     */
    private int cacheType;

    /**
     * The status code and the reason phrase are set together in one call. Before this call the
     * status is 0 and the reason is null.
     */
    public void setStatus(int statusCode, String reasonPhrase) {
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }

    public void setResponseHeaders(Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * Wraps the array in a stream without copying it, so changes made to the array later show up
     * in the body.
     */
    public void setData(byte[] bytes) {
        this.data = new ByteArrayInputStream(bytes);
    }

    /**
     * Stores the stream as given.
     */
    public void setData(InputStream data) {
        this.data = data;
    }

    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getReasonPhrase() {
        return reasonPhrase;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getEncoding() {
        return encoding;
    }

    /**
     * Returns the same stream each time, so a second reader sees only what the first reader left.
     */
    public InputStream getData() {
        return data;
    }

    public int getCacheType() {
        return cacheType;
    }
}
