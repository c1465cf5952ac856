/*
 * Turns a JSON string into an object of the given class with a new Gson instance on each call.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class GsonHelper {
    public static <T> T parseJson(String json, Class<T> classOfT) {
        Gson gson = new Gson();
        return gson.fromJson(json, classOfT);
    }
}
