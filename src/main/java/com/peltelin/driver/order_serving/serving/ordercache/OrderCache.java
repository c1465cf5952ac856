/*
 * Singleton that keeps the recording model of the current serving order. Order updates replace the
 * model or update it in place; duration updates touch it only when the order id matches.
 */
package com.peltelin.driver.order_serving.serving.ordercache;

import android.text.TextUtils;

import com.peltelin.driver.app.third.audiorecorder.ServingRecordCacheModel;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

/**
 * The driver's serving-order cache: the current serving order with its recording state.
 */
public class OrderCache {
    private static final OrderCache INSTANCE = new OrderCache();

    /**
     * volatile, so a model replaced on one thread is seen by the others.
     */
    private volatile ServingRecordCacheModel recordCache;

    public static OrderCache getInstance() {
        return INSTANCE;
    }

    public ServingRecordCacheModel getRecordCache() {
        return recordCache;
    }

    /**
     * Puts the current serving order into the cache: the cached order takes its record flag and
     * status, and another order replaces it.
     */
    public void updateRecordOrderInfo(NOrderInfo info) {
        // Read once into a local, so the null check and the call act on the same instance.
        ServingRecordCacheModel cache = recordCache;
        // The model is rebuilt when there is none, or when its own updateRecordOrderInfo returns
        // true.
        if (cache == null || cache.updateRecordOrderInfo(info)) {
            // A new model starts with a duration of 0.
            recordCache = new ServingRecordCacheModel(info, 0L);
        }
    }

    /**
     * Applies the new recording duration to the cached order of that id.
     */
    public void updateRecord(String orderId, long duration) {
        ServingRecordCacheModel cache = recordCache;
        // TextUtils.equals handles nulls: a cached null id matches a null orderId, and "A" does
        // not match "B".
        if (cache != null && TextUtils.equals(cache.getOrderInfo().getOrderId(), orderId)) {
            cache.updateDuration(duration);
        }
    }
}
