/*
 * Holds an order's status and business id in two public mutable fields, filled by from() from a
 * ServingProvider. The with methods delegate to setters that change this instance and return it.
 * Each is check compares the status to one fixed code.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

import com.didi.sdk.business.api.serving.order.ServingProvider;

/**
 * @see FilterOrderApi
 */
public class FilterOrder implements FilterOrderApi {

    public int mStatus;
    public int mBusinessId = 0;

    private FilterOrder() {}

    private FilterOrder(int status, int businessId) {
        mStatus = status;
        mBusinessId = businessId;
    }

    /**
     * Copies both ints once, so later changes in the provider do not reach this object.
     */
    public static FilterOrderApi from(ServingProvider provider) {
        return new FilterOrder(provider.getServiceStatus(), provider.getBusinessId());
    }

    @Override
    public FilterOrderApi withBusinessId(int businessId) {
        return setBusinessId(businessId);
    }

    @Override
    public int getStatus() {
        return mStatus;
    }

    @Override
    public FilterOrderApi withStatus(int status) {
        return setStatus(status);
    }

    /**
     * Changes this instance in place rather than making a copy, so every holder of the reference
     * sees the new status.
     */
    public FilterOrder setStatus(int status) {
        mStatus = status;
        return this;
    }

    @Override
    public int getBusinessId() {
        return mBusinessId;
    }

    public FilterOrder setBusinessId(int businessId) {
        mBusinessId = businessId;
        return this;
    }

    /**
     * The four checks test distinct values, so at most one is true; a status outside 1, 2, 4 and
     * 2011 makes all four false.
     */
    @Override
    public boolean isReceived() {
        return mStatus == 2011;
    }

    @Override
    public boolean isActive() {
        return mStatus == 1;
    }

    @Override
    public boolean isDone() {
        return mStatus == 2;
    }

    @Override
    public boolean isFailed() {
        return mStatus == 4;
    }

    @Override
    public String toString() {
        return "FilterOrder{" +
                "mStatus=" + mStatus +
                ", mBusinessId=" + mBusinessId +
                '}';
    }
}
