/*
 * Checks the delegates the app installs into DynamicEngine. The bridge shows toasts, opens web
 * pages or routes in-app schemes, answers user and system info, and reads Apollo toggles. The
 * tracker forwards events to OmegaSDK and drops sampled events at rate 0. The fields read the
 * running app and engine config, so each test works on the setup made when the application
 * started.
 */
package com.peltelin.driver.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kflower.libdynamic.DynamicConfig;
import com.kflower.libdynamic.DynamicEngine;
import com.kflower.libdynamic.bridge.DynamicBridge;
import com.kflower.libdynamic.track.DynamicTracker;
import com.peltelin.driver.app.DriverApp;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DynamicBridgeTest {
    private final DriverApp app = DriverApp.getInstance();
    private final DynamicConfig config = DynamicEngine.getConfig();
    private final DynamicBridge.BridgeDelegate bridge = config.getBridgeDelegate();

    private static Event lastEvent() {
        List<Event> events = OmegaSDK.getTrackedEvents();
        return events.get(events.size() - 1);
    }

    @Test
    public void appStartsTheEngineWithItsDelegates() {
        assertSame(app, config.getApp());
        assertTrue(bridge instanceof BridgeDelegate);
        assertTrue(config.getTrackerDelegate() instanceof TrackDelegate);
        assertTrue(config.getListenerDelegate() instanceof ListenerDelegate);
    }

    @Test
    public void showsToasts() {
        // Type 0 shows a short toast and type 2 a long one. Idling the main looper runs any
        // pending work before the latest toast is read.
        bridge.onToastShow(app, 0, "Saved");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        bridge.onToastShow(app, 2, "Failed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        bridge.onToastShow(app, 1, "");
        bridge.onToastShow(null, 1, "No context");
        shadowOf(Looper.getMainLooper()).idle();
        // An empty text and a null context show nothing, so the count stays at the two toasts
        // above.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void opensWebPagesAndHandsOtherSchemesToTheRouter() {
        ShadowApplication shadowApp = shadowOf(app);
        // An https link opens as a VIEW intent with no package and NEW_TASK set, even with a null
        // context.
        bridge.onHandleScheme(null, "https://example.org/help");
        Intent web = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.org/help", web.getDataString());
        assertNull(web.getPackage());
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // An app scheme is started with the intent limited to the app's own package.
        bridge.onHandleScheme(app, "kfdriver://order/detail?oid=7");
        Intent routed = shadowApp.getNextStartedActivity();
        assertEquals("kfdriver://order/detail?oid=7", routed.getDataString());
        assertEquals("com.peltelin.driver", routed.getPackage());

        // startWebActivity follows the same split: an app scheme keeps its own URI and package,
        // and an https one opens with no package.
        bridge.startWebActivity(app, "kfdriver://web?url=x");
        assertEquals("kfdriver://web?url=x", shadowApp.getNextStartedActivity().getDataString());
        bridge.startWebActivity(app, "https://example.org/terms");
        web = shadowApp.getNextStartedActivity();
        assertEquals("https://example.org/terms", web.getDataString());
        assertNull(web.getPackage());
        // A null scheme starts nothing.
        bridge.onHandleScheme(app, null);
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void answersUserAndSystemInfo() {
        Map<String, Object> user = bridge.getUserInfo();
        // Under test the user map reports is_login false and an empty uid.
        assertEquals(false, user.get("is_login"));
        assertEquals("", user.get("uid"));

        // Passing the application instead of an activity yields null, while an activity's info
        // carries its own screen width.
        assertNull(bridge.getSystemInfo(app));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> system = bridge.getSystemInfo(activity);
        assertEquals("Android", system.get("os"));
        assertEquals("1.0", system.get("app_version"));
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, system.get("screen_width"));
    }

    @Test
    public void tracksEventsAndHonoursTheSampleRate() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", "home");
        bridge.onEventTrack("kf_page_sw", params);
        assertEquals("kf_page_sw", lastEvent().getEventId());
        assertEquals("home", lastEvent().getAttrs().get("page"));

        DynamicTracker.TrackerDelegate tracker = config.getTrackerDelegate();
        // Passing a copy keeps params unchanged for the sampled calls below, whatever trackEvent
        // does with its map.
        tracker.trackEvent("kf_card_ck", new HashMap<>(params));
        assertEquals("kf_card_ck", lastEvent().getEventId());

        int count = OmegaSDK.getTrackedEvents().size();
        // At rate 0 none of twenty calls is recorded; at rate 1 the single call is.
        for (int i = 0; i < 20; i++) {
            tracker.trackSampleEvent("kf_sampled", params, 0f);
        }
        assertEquals(count, OmegaSDK.getTrackedEvents().size());
        tracker.trackSampleEvent("kf_sampled", params, 1f);
        assertEquals("kf_sampled", lastEvent().getEventId());
    }

    @Test
    public void readsTogglesAndExperiments() {
        Apollo.setToggle("kf_dynamic_card", true, Collections.singletonMap("style", "b"));
        // getApollo answers the toggle set above, false for an unknown name, and the caller's
        // default for a null name.
        assertEquals(true, bridge.getApollo("kf_dynamic_card", false));
        assertEquals(false, bridge.getApollo("kf_unknown", true));
        assertEquals(true, bridge.getApollo(null, true));

        // A param read gives the stored value, or the default for an absent param or unknown
        // toggle, and null for a null toggle name.
        assertEquals("b", bridge.getApolloStringParam("kf_dynamic_card", "style", "a"));
        assertEquals("a", bridge.getApolloStringParam("kf_dynamic_card", "size", "a"));
        assertEquals("a", bridge.getApolloStringParam("kf_unknown", "style", "a"));
        assertNull(bridge.getApolloStringParam(null, "style", "a"));
    }
}
