/*
 * Checks that Gson fills PriceInfo's price title only from the snake_case key price_title, while
 * the camelCase key priceTitle is ignored and leaves the title null.
 */
package com.peltelin.driver.order_serving.carpool.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import org.junit.Test;

public class ParsePriceInfoTest {
    @Test
    public void readsPriceTitleFromItsJsonName() {
        Gson gson = new Gson();
        assertEquals("¥12", gson.fromJson("{\"price_title\":\"¥12\"}", PriceInfo.class).getPriceTitle());
        assertNull(gson.fromJson("{\"priceTitle\":\"¥12\"}", PriceInfo.class).getPriceTitle());
    }
}
