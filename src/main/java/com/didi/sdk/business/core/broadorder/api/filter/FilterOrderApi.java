package com.didi.sdk.business.core.broadorder.api.filter;

/**
 * <p>An order described by two values: its status and its business id.
 * Instances are created with {@code FilterOrder.from(ServingProvider provider)}.
 *
 * <p>API:
 * <ul>
 * <li>getStatus(): return status code</li>
 * <li>getBusinessId(): return business ID</li>
 * <li>withStatus(x): reset status value to x</li>
 * <li>withBusinessId(x): reset business ID value to x</li>
 * <li>isActive(): return true if the status is 1</li>
 * <li>isDone(): return true if the status is 2</li>
 * <li>isFailed(): return true if the status is 4</li>
 * <li>isReceived(): return true if the status is 2011</li>
 * </ul>
 *
 */
public interface FilterOrderApi {

    int getStatus();

    /**
     * FilterOrder changes the receiver in place and returns it. Callers keeping the old reference
     * see the new value.
     */
    FilterOrderApi withStatus(int status);

    int getBusinessId();

    FilterOrderApi withBusinessId(int businessId);

    /**
     * Because the codes differ, at most one of these checks is true at once.
     */
    boolean isActive();

    boolean isDone();

    boolean isFailed();

    boolean isReceived();

}
