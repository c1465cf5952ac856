/*
 * Checks that Tracker.trackEvent sends events through OmegaSDK. When PayParamsHolder holds pay
 * params, the order's business id, order id, status, car level and source are added to the
 * caller's attributes.
 */
package com.kf.universal.base.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackPayEventTest {
    @After
    public void dropParams() {
        PayParamsHolder.Companion.setParams(null);
    }

    private static Event lastEvent() {
        List<Event> events = OmegaSDK.getTrackedEvents();
        return events.get(events.size() - 1);
    }

    @Test
    public void tracksWithTheOrderContextWhenPayParamsAreHeld() {
        UniversalPayParams params = new UniversalPayParams();
        params.bid = 260;
        params.oid = "order-7";
        params.orderStatus = 4;
        params.carLevel = "600";
        params.source = 3;
        PayParamsHolder.Companion.setParams(params);

        Map<String, Object> attrs = new HashMap<>();
        attrs.put(TrackKeys.ParamKeys.payType, "wx");
        attrs.put(TrackKeys.ParamKeys.orderId, "from-caller");
        Tracker.trackEvent(TrackKeys.EventKeys.kfPayPayItCk, attrs);

        Event event = lastEvent();
        assertEquals("kf_pay_payIt_ck", event.getEventId());
        assertEquals("wx", event.getAttrs().get("pay_type"));
        assertEquals(260, event.getAttrs().get("business_id"));
        // The held order id wins over the orderId the caller passed.
        assertEquals("order-7", event.getAttrs().get("order_id"));
        assertEquals(4, event.getAttrs().get("order_status"));
        assertEquals("600", event.getAttrs().get("carlevel"));
        assertEquals(3, event.getAttrs().get("source"));

        // The holder keeps the same object, so setting isPrepay after setParams still changes the
        // next event: a prepaid order reports source 1 instead of 3.
        params.isPrepay = true;
        Tracker.trackEvent(TrackKeys.EventKeys.kfPayBillSw);
        assertEquals("kf_pay_bill_sw", lastEvent().getEventId());
        assertEquals(1, lastEvent().getAttrs().get("source"));
    }

    @Test
    public void tracksOnlyTheCallersParamsWithoutPayParams() {
        Tracker.trackEvent(TrackKeys.EventKeys.kfPayBillSw);
        // Without held params nothing is added, so an event with no caller attributes has none.
        assertTrue(lastEvent().getAttrs().isEmpty());
    }
}
