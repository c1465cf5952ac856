/*
 * Checks how ResultEntryPutter fills the map it wraps: a JSONObject value is stored as the same
 * instance, and any other value still creates its key but with a null value, so the map ends up
 * with one entry per call and nothing is skipped.
 */
package com.didi.casper.core.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;

public class PutCardEntryTest {
    @Test
    public void putsJsonEntryAndNullForOtherValues() {
        Map<String, JSONObject> result = new HashMap<>();
        ResultEntryPutter putter = new ResultEntryPutter(result);
        JSONObject card = new JSONObject();
        putter.invoke("card", card);
        putter.invoke("text", "not json");
        assertSame(card, result.get("card"));
        assertTrue(result.containsKey("text"));
        assertNull(result.get("text"));
        assertEquals(2, result.size());
    }
}
