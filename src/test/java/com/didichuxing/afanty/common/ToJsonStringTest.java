/*
 * Checks that JsonUtils.toJsonString turns a map of strings, numbers, nested maps and lists into
 * JSON. Also checks how it treats null, empty, unsupported and self-referencing input.
 */
package com.didichuxing.afanty.common;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;

public class ToJsonStringTest {
    @Test
    public void turnsNestedMapIntoJson() throws Exception {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("name", "a");
        params.put("n", 3);
        params.put("inner", Collections.singletonMap("x", 1.5));
        params.put("list", Arrays.asList("b", 2L));
        JSONObject json = new JSONObject(JsonUtils.toJsonString(params));
        assertEquals("a", json.getString("name"));
        assertEquals(3, json.getInt("n"));
        assertEquals(1.5, json.getJSONObject("inner").getDouble("x"), 0);
        // The Long 2 comes out as the JSON number 2, and list order is kept.
        assertEquals("[\"b\",2]", json.getJSONArray("list").toString());
    }

    @Test
    public void nullEmptyAndUnsupportedValues() {
        assertEquals("", JsonUtils.toJsonString(null));
        assertEquals("{}", JsonUtils.toJsonString(new HashMap<>()));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("ok", "y");
        params.put("flag", true);
        params.put("nan", Double.NaN);
        // Entries with a boolean or NaN value are left out while the string entry is kept.
        assertEquals("{\"ok\":\"y\"}", JsonUtils.toJsonString(params));
        params.put("self", params);
        // A map that contains itself yields an empty string instead of a result or a thrown error.
        assertEquals("", JsonUtils.toJsonString(params));
    }
}
