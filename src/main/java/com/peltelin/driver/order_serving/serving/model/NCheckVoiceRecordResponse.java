/*
 * Gson maps this response's "data" object, which wraps an order list; each entry holds a product
 * id, an order id and an extension time, and any field missing from the JSON stays null.
 */
package com.peltelin.driver.order_serving.serving.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NCheckVoiceRecordResponse extends BaseNetResponse {

    @SerializedName("data")
    public VoiceRecordOrderData data;

    public static class VoiceRecordOrderData {
        @SerializedName("order_list")
        public ArrayList<VoiceRecordOrder> orderList;

        public static class VoiceRecordOrder {
            @SerializedName("base_product_id")
            public String baseProductId;
            @SerializedName("order_id")
            public String orderId;
            /**
             * Boxed Integer, so an absent value stays null instead of defaulting to 0.
             */
            @SerializedName("voice_record_extension_time")
            public Integer voiceRecordExtensionTime;
        }
    }
}
