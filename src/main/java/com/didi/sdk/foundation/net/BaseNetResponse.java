/*
 * Base model that Gson fills from the errno and errmsg fields of a response.
 */
package com.didi.sdk.foundation.net;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The common part of every server response: its error number (0 is success) and message.
 */
public class BaseNetResponse implements Serializable {
    @SerializedName("errno")
    public int errno;
    @SerializedName("errmsg")
    public String errmsg;

    /**
     * With this constructor errno stays 0, which reads as success until it is set.
     */
    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
