/*
 * Checks FilterOrderBuilder. create gives codes with mode 2 and page index 0. Each with method
 * sets one field on the same object and returns that object. resetOf puts the object back to those
 * defaults and clears city, line and product.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BuildOrderQueryCodesTest {
    @Test
    public void buildsCodesAndResetsThemInPlace() {
        OrderStatusCodes codes = FilterOrderBuilder.create();
        assertEquals(Integer.valueOf(2), codes.getMode());
        assertEquals(Integer.valueOf(0), codes.getPageIndex());
        assertEquals(Integer.valueOf(1), codes.withCityIdAlt(1).getCityId());
        // withCityId(2) overwrites the 1 set by withCityIdAlt above.
        codes.withMode(5).withCityId(2).withLineId(3).withPageIndex(4);
        assertEquals(Integer.valueOf(5), codes.getMode());
        assertEquals(Integer.valueOf(2), codes.getCityId());
        assertEquals(Integer.valueOf(3), codes.getLineId());
        assertNull(codes.getProductId());
        assertEquals(Integer.valueOf(4), codes.getPageIndex());

        // resetOf returns its argument itself, so anyone holding the object sees the reset.
        assertSame(codes, FilterOrderBuilder.resetOf(codes));
        assertEquals(Integer.valueOf(2), codes.getMode());
        assertNull(codes.getCityId());
        assertNull(codes.getLineId());
        assertNull(codes.getProductId());
        assertEquals(Integer.valueOf(0), codes.getPageIndex());
    }
}
