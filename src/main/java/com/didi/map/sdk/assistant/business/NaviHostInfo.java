/*
 * Declares what a navigation scene host provides. It covers route visibility and clearing, and
 * voice broadcast switching with or without a NaviResultCallback. It also gives read access to the
 * current position, city name, route id, destination POI and name, and a scene key.
 */
package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.NaviResultCallback;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

/**
 * 导航场景信息
 */
public interface NaviHostInfo {


    /**
     * 设置整个页面的窗口可见性
     *
     * @param visible.
     */
    void setRouteVisible(boolean visible);

    /**
     * 开始语音播报
     */
    void setVoiceEnabled(boolean enabled);

    /**
     * 开始语音播报
     */
    void setVoiceEnabledWithCallback(boolean enabled, NaviResultCallback callback);

    void clearRoute();

    Latlng getCurrentLatlng();

    String getCityName();

    String getRouteId();

    RpcPoiBaseInfo getPoiInfo();
    String getDestinationName();
    String getSceneKey();
}
