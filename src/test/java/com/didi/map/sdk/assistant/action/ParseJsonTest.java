/*
 * Checks that GsonHelper.parseJson fills a plain class's fields from JSON by field name, and that
 * it raises Gson's JsonSyntaxException when the input is cut off.
 */
package com.didi.map.sdk.assistant.action;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonSyntaxException;
import org.junit.Test;

public class ParseJsonTest {
    static class Scene {
        String name;
        int level;
    }

    @Test
    public void parsesIntoClass() {
        Scene scene = GsonHelper.parseJson("{\"name\":\"wake\",\"level\":2}", Scene.class);
        assertEquals("wake", scene.name);
        assertEquals(2, scene.level);
    }

    @Test(expected = JsonSyntaxException.class)
    public void malformedJsonThrows() {
        // The closing brace is missing, so the text ends inside the object.
        GsonHelper.parseJson("{\"name\":\"wake\"", Scene.class);
    }
}
