/*
 * Checks which map vendor MapVendorHelper resolves in different host processes and how it reads
 * its remote toggles. runAs switches the process name Robolectric reports and clears the name
 * cached in ProcessNameUtils, so each resolveVendor call sees the new process, and the After
 * method puts the app's own process back.
 */
package com.didi.common.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.didi.common.map.MapVendor;
import com.didi.tools.performance.runtime.ProcessNameUtils;
import com.didichuxing.apollo.sdk.Apollo;
import java.lang.reflect.Field;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MapVendorHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void runAs(String processName) throws Exception {
        ShadowApplication.setProcessName(processName);
        // ProcessNameUtils keeps the name in a static field; clearing it through reflection forces
        // the next lookup to read the new process name.
        Field cached = ProcessNameUtils.class.getDeclaredField("cachedProcessName");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    @After
    public void backToTheApp() throws Exception {
        runAs(context.getPackageName());
    }

    @Test
    public void picksTheVendorForTheCurrentProcess() throws Exception {
        runAs(context.getPackageName());
        // In the app's own process the requested vendor is kept, and null falls back to DIDI.
        assertEquals(MapVendor.TENCENT, MapVendorHelper.resolveVendor(MapVendor.TENCENT, context));
        assertEquals(MapVendor.DIDI, MapVendorHelper.resolveVendor(null, context));

        // In the gsui process the requested vendor is ignored: the new map type toggle alone picks
        // TENCENT when on and DIDI when off.
        runAs("com.sdu.didi.gsui");
        Apollo.setToggle("didimap_android_new_map_type_toggle", true);
        assertEquals(MapVendor.TENCENT, MapVendorHelper.resolveVendor(MapVendor.GOOGLE, context));
        Apollo.setToggle("didimap_android_new_map_type_toggle", false);
        assertEquals(MapVendor.DIDI, MapVendorHelper.resolveVendor(MapVendor.GOOGLE, context));

        runAs("com.sdu.didi.psnger");
        // In the psnger process GOOGLE is kept, DMAP_ONLY resolves to DIDI, and
        // isGoogleTileEnabled is true.
        assertEquals(MapVendor.GOOGLE, MapVendorHelper.resolveVendor(MapVendor.GOOGLE, context));
        assertEquals(MapVendor.DIDI, MapVendorHelper.resolveVendor(MapVendor.DMAP_ONLY, context));
        assertTrue(MapVendorHelper.isGoogleTileEnabled(context));

        runAs("com.didiglobal.driver.br");
        // In the br process even a DIDI request resolves to GOOGLE, and isGoogleTileEnabled is
        // false.
        assertEquals(MapVendor.GOOGLE, MapVendorHelper.resolveVendor(MapVendor.DIDI, context));
        assertFalse(MapVendorHelper.isGoogleTileEnabled(context));
    }

    @Test
    public void readsTheMapToggles() {
        // The map type toggle reads false until it is set.
        assertFalse(MapVendorHelper.isMapTypeEnabled());
        Apollo.setToggle("didimap_android_map_type_toggle", true);
        assertTrue(MapVendorHelper.isMapTypeEnabled());

        // getNaviFeature gives an empty string unless its toggle is on, and then returns the
        // NAVI_FEATURE param.
        assertEquals("", MapVendorHelper.getNaviFeature());
        Apollo.setToggle("didimap_android_hwi_navi_feature_toggle", true,
                Collections.singletonMap("NAVI_FEATURE", "lane_v2"));
        assertEquals("lane_v2", MapVendorHelper.getNaviFeature());
        // Turning the toggle off hides the param even though it is still supplied.
        Apollo.setToggle("didimap_android_hwi_navi_feature_toggle", false,
                Collections.singletonMap("NAVI_FEATURE", "lane_v2"));
        assertEquals("", MapVendorHelper.getNaviFeature());
    }
}
