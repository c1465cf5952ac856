/*
 * Order status codes; STATUS_PAID at 2011 lies outside the 1 to 12 span of the others, so range
 * checks would miss it.
 */
package com.didi.sdk.business.api.serving.order;

public interface StatusCodes {

    int STATUS_WAITING = 2;

    int STATUS_SERVING_END = 12;

    int STATUS_PAID = 2011;

    int STATUS_ARRIVED = 4;

    int STATUS_STARTED = 8;

    int STATUS_DRIVING = 7;

    int STATUS_PAYING = 11;

    int STATUS_WAIT_PICKUP = 5;

    int STATUS_CREATED = 1;

}
