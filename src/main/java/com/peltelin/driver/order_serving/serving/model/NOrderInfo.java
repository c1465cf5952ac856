/*
 * Serializable order model. Its fields are public and are also read through getOrderId.
 */
package com.peltelin.driver.order_serving.serving.model;

import java.io.Serializable;

/**
 * A serving order: its id, status and recording info.
 */
public class NOrderInfo implements Serializable {
    public String mOrderId;
    public int mStatus;
    public RecordInfo mRecordInfo;

    public String getOrderId() {
        return mOrderId;
    }

    /** The order's voice recording. */
    public static class RecordInfo implements Serializable {
        /**
         * A boxed Integer, so an absent flag is null rather than 0.
         */
        public Integer flag;
    }
}
