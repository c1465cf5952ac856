/*
 * Mutable holder handed to ResultListener.onResult, carrying an integer code, a message and a JSON
 * payload filled in through its setters.
 */
package com.didi.safety.shannon.callback.result;

import org.json.JSONObject;

public class CallbackResult{
    /**
     * Starts at 100 until setCode changes it, while message and data start as null.
     */
    private int code=100;
    private String message;
    private JSONObject data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public JSONObject getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
