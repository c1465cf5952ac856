/*
 * Checks that OrderServingRecordDmcMsgReceiver, listening for push type 991004, applies the
 * extended recording duration to the order OrderCache holds for recording. Also checks how
 * updateRecordOrderInfo keeps or resets that duration when an order arrives again.
 */
package com.peltelin.driver.app.third.audiorecorder.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.core.DmcDiPushListener;
import com.didi.sdk.business.api.core.model.DmcMsg;
import com.google.gson.Gson;
import com.peltelin.driver.app.third.audiorecorder.push.model.PushRecordMsg;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendServingRecordTest {
    /**
     * Builds an order with an empty RecordInfo so tests can set its flag.
     */
    private static NOrderInfo order(String id, int status) {
        NOrderInfo info = new NOrderInfo();
        info.mOrderId = id;
        info.mStatus = status;
        info.mRecordInfo = new NOrderInfo.RecordInfo();
        return info;
    }

    /** Delivers the payload as the push channel does: decoded to the listener's type. */
    private static void push(DmcDiPushListener<PushRecordMsg> listener, String json) {
        // A null payload is passed on as a message carrying null rather than decoded.
        listener.onReceived(new DmcMsg<>(json == null ? null : new Gson().fromJson(json, PushRecordMsg.class)));
    }

    @Test
    public void updatesTheRecordingDurationOfTheCachedOrder() {
        OrderCache cache = OrderCache.getInstance();
        cache.updateRecordOrderInfo(order("o-1", 1));
        OrderServingRecordDmcMsgReceiver receiver = new OrderServingRecordDmcMsgReceiver();
        assertArrayEquals(new int[]{991004}, receiver.getTargetMsgTypes());

        push(receiver, "{\"order_id\":\"o-1\",\"duration\":300}");
        // The push names the cached order o-1, so its 300 becomes the prolonged duration.
        assertEquals(300L, cache.getRecordCache().getProlongedDuration());

        push(receiver, "{\"order_id\":\"o-2\",\"duration\":900}");
        push(receiver, null);
        // A push for another order and one with no payload are ignored, leaving 300.
        assertEquals(300L, cache.getRecordCache().getProlongedDuration());
    }

    @Test
    public void theSameOrderKeepsItsRecordingAndAnotherReplacesIt() {
        OrderCache cache = OrderCache.getInstance();
        cache.updateRecordOrderInfo(order("o-3", 1));
        cache.updateRecord("o-3", 120);
        NOrderInfo again = order("o-3", 4);
        again.mRecordInfo.flag = 1;
        // Updating with the same id keeps the 120 already recorded but takes the new order's
        // status and flag.
        cache.updateRecordOrderInfo(again);
        assertEquals(120L, cache.getRecordCache().getProlongedDuration());
        assertEquals(4, cache.getRecordCache().getOrderInfo().mStatus);
        assertEquals(Integer.valueOf(1), cache.getRecordCache().getOrderInfo().mRecordInfo.flag);

        cache.updateRecordOrderInfo(order("o-4", 1));
        assertEquals("o-4", cache.getRecordCache().getOrderInfo().getOrderId());
        // A different order id replaces the cached order and starts its duration again at 0.
        assertEquals(0L, cache.getRecordCache().getProlongedDuration());
    }
}
