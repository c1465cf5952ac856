/*
 * Parses sample JSON bodies with Gson into the serving responses and checks that snake_case keys
 * reach their fields, through both public fields and getters. Nested data objects and lists are
 * filled. A body without a data key leaves data null rather than empty.
 */
package com.peltelin.driver.order_serving.serving.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse;
import org.junit.Test;

public class ParseServingResponseTest {
    private final Gson gson = new Gson();

    @Test
    public void parsesEachResponse() {
        NCheckVoiceRecordResponse voice = gson.fromJson("{\"errno\":0,\"errmsg\":\"ok\",\"data\":{\"order_list\":"
                + "[{\"base_product_id\":\"3\",\"order_id\":\"o1\",\"voice_record_extension_time\":60}]}}",
                NCheckVoiceRecordResponse.class);
        assertEquals("ok", voice.errmsg);
        assertEquals("o1", voice.data.orderList.get(0).orderId);
        // The extension time is a boxed Integer, so it is compared with Integer.valueOf(60) and
        // not with a plain int.
        assertEquals(Integer.valueOf(60), voice.data.orderList.get(0).voiceRecordExtensionTime);

        // errno is read straight off the response, while status and has_baned_title come through
        // the nested data getters.
        DBanResponse ban = gson.fromJson("{\"errno\":1,\"data\":{\"status\":2,\"toast_text\":\"t\","
                + "\"has_baned_title\":\"h\"}}", DBanResponse.class);
        assertEquals(1, ban.errno);
        assertEquals(2, ban.getData().getStatus());
        assertEquals("h", ban.getData().getHasBanedTitle());

        assertEquals(3, gson.fromJson("{\"data\":{\"type\":3}}", ApplyArrivedResponse.class).getData().getType());

        // An empty right_card object still yields a non-null card.
        assertNotNull(gson.fromJson("{\"data\":{\"right_card\":{}}}", SceneCardResponse.class).getData().getRightCard());
        assertNull(gson.fromJson("{\"errno\":0}", SceneCardResponse.class).getData());
    }
}
