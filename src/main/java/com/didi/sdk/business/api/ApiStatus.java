/*
 * Groups the codes a business service reports: an order status and a service type, both ints.
 */
package com.didi.sdk.business.api;

/**
 * Status of a business service.
 */
public interface ApiStatus {
    interface Codes {
        int getOrderStatus();

        int getServiceType();
    }
}
