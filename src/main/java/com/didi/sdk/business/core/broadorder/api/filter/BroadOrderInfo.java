/*
 * Declares read-only accessors for an order: origin, destination and stop points, id, remark,
 * price, duration, several boolean flags, count, sort, level, validity and city name; STATE_2
 * holds the constant 2.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

import com.didi.sdk.business.api.MapServiceProvider;

import java.util.List;

public interface BroadOrderInfo {
    int STATE_2 = 2;

    MapServiceProvider.Poi getDestPoi();

    MapServiceProvider.Poi getOriginPoi();

    List<MapServiceProvider.Poi> getStopPois();

    String getOrderId();

    String getRemark();

    int getPrice();

    int getDuration();

    boolean isPrepaid();

    boolean isReserved();

    boolean isShared();

    boolean isUrgent();

    boolean isOnline();

    boolean isRoundTrip();

    int getCount();

    int getSort();

    boolean isCanceled();

    int getLevel();

    boolean isValid();

    String getCityName();
}
