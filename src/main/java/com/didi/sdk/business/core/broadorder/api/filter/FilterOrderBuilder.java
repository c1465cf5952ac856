/*
 * Collects query settings (mode, city id, line id, product id and page index) in public fields.
 * create() builds an instance and then resets it, so it starts with mode TYPE_2 rather than the
 * field default TYPE_3, with null ids and page 0. Each with method sets one field and returns this
 * for chaining, and resetOf() clears an existing instance in place.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @see OrderStatusCodes
 */
public class FilterOrderBuilder implements OrderStatusCodes {

    public Integer mode = SourceType.TYPE_3;

    public Integer cityId;

    public Integer lineId;

    public Integer productId;

    public int pageIndex = 0;

    private FilterOrderBuilder() {}

    public static OrderStatusCodes create() {
        return new FilterOrderBuilder().reset();
    }

    /**
     * Returns the same instance it was given, after clearing it; a null argument throws
     * NullPointerException.
     */
    public static OrderStatusCodes resetOf(OrderStatusCodes codes) {
        return codes.reset();
    }

    @Override
    public Integer getMode() {
        return mode;
    }

    @Override
    public OrderStatusCodes withMode(int m) {
        this.mode = m;
        return this;
    }

    @Override
    public Integer getCityId() {
        return cityId;
    }

    /**
     * Writes the same cityId field as withCityId, so both calls have identical effect.
     */
    @Override
    public OrderStatusCodes withCityIdAlt(int cityId) {
        this.cityId = cityId;
        return this;
    }

    @Override
    public Integer getLineId() {
        return lineId;
    }

    @Override
    public OrderStatusCodes withCityId(int cityId) {
        this.cityId = cityId;
        return this;
    }

    @Override
    public OrderStatusCodes withLineId(int lineId) {
        this.lineId = lineId;
        return this;
    }

    @Override
    public Integer getProductId() {
        return productId;
    }

    @Override
    public OrderStatusCodes withPageIndex(int index) {
        pageIndex = index;
        return this;
    }

    /**
     * Autoboxes the primitive pageIndex, so unlike the id getters this never returns null.
     */
    @Override
    public Integer getPageIndex() {
        return pageIndex;
    }

    @Override
    public OrderStatusCodes reset() {
        mode = SourceType.TYPE_2;
        lineId = null;
        cityId = null;
        productId = null;
        pageIndex = 0;

        return this;
    }

    /**
     * With SOURCE retention the annotation is discarded at compile time; only its int constants
     * remain in use, for example as mode values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceType {
        int TYPE_0 = 0;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        int TYPE_5 = 5;
        int TYPE_6 = 6;
        int TYPE_7 = 7;
        int TYPE_8 = 8;
        int TYPE_9 = 9;
    }
}
