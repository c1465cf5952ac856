/*
 * Declares a single no-argument onReady notification that carries no data.
 */
package com.didi.map.sdk.assistant.business;

public interface SceneCallback {
    void onReady();
}
