/*
 * Checks that UrlBuilder joins query pairs onto a base URL with the right separator,
 * percent-encodes values when asked, and skips pairs with a null key or empty value. Also checks
 * that parseQuery splits a query into a map.
 */
package com.kf.universal.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildUrlTest {
    @Test
    public void buildsUrlAndParsesItsQuery() {
        String url = new UrlBuilder("https://pay.example/sign").addParam("a", "1")
                .addParam("b", "x y+", true).getUrl();
        assertEquals("https://pay.example/sign?a=1&b=x%20y%2B", url);
        Map<String, String> expected = new HashMap<>();
        expected.put("a", "1");
        expected.put("b", "x%20y%2B");
        assertEquals(expected, UrlBuilder.parseQuery(url));
    }

    @Test
    public void separatorsAndSkippedPairs() {
        assertEquals("pay?a=1", new UrlBuilder("pay?").addParam("a", "1").addParam("b", "").getUrl());
        // A base ending in ? gets no extra separator, and one that already has a query gets an
        // ampersand.
        assertEquals("pay?x=1&a=1", new UrlBuilder("pay?x=1").addParam("a", "1").addParam(null, "2").getUrl());
    }

    @Test
    public void queryIsTakenAfterLastQuestionMark() {
        Map<String, String> expected = new HashMap<>();
        expected.put("k", "a");
        expected.put("flag", "");
        // Only the text after the last ? counts, so x is dropped. k=a=b keeps a, and flag with no
        // equals sign maps to an empty value.
        assertEquals(expected, UrlBuilder.parseQuery(" h/login?x=1?k=a=b&flag "));
        assertTrue(UrlBuilder.parseQuery("h/login").isEmpty());
        assertTrue(UrlBuilder.parseQuery("h/login?").isEmpty());
    }
}
