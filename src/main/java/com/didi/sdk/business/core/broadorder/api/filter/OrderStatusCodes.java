/*
 * Combines numeric code constants with a chainable settings interface. Each with method returns
 * the receiver so calls can be chained, and reset() restores the defaults the implementation
 * chooses.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

/**
 * @see FilterOrderBuilder
 */
public interface OrderStatusCodes {

    int CODE_ZERO = 0;

    int CODE_ONE = 1;

    /**
     * Aliases CODE_ONE, so both equal 1; CODE_2_B likewise equals CODE_2.
     */
    int CODE_ONE_B = CODE_ONE;

    int CODE_2 = 2;

    int CODE_2_B = CODE_2;

    int CODE_3 = 3;

    int CODE_4 = 4;

    int CODE_5 = 5;

    int CODE_6 = 6;

    int CODE_1001 = 1001;

    int CODE_1002 = 1002;

    int CODE_1003 = 1003;

    int CODE_1004 = 1004;

    OrderStatusCodes reset();

    OrderStatusCodes withMode(int mode);

    Integer getMode();

    OrderStatusCodes withCityId(int cityId);

    OrderStatusCodes withCityIdAlt(int cityId);

    Integer getCityId();

    OrderStatusCodes withLineId(int lineId);

    Integer getLineId();

    OrderStatusCodes withPageIndex(int index);

    Integer getPageIndex();

    Integer getProductId();

}
