/*
 * Two string getters that the host implements to supply user credentials.
 */
package com.sdk.poibase;

/**
 * Gives the logged-in user's token and id to the POI requests.
 */
public interface UserInfoCallback {
    String getToken();

    String getUserId();
}
