/*
 * Checks how ConfigUrl builds the CDN config file name from an app id, a version and a flavor
 * number, and the host, packages directory and upload endpoint it gives for flavor 1.
 */
package com.didi.mait.sdk.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildConfigUrlTest {
    private static final String CDN = ConfigUrl.CDN_CONFIG_BASE;

    @Test
    public void buildsConfigUrlAndEndpoints() {
        assertEquals(CDN + "mait_abc_android_5.2.0.json", ConfigUrl.getConfigUrl("abc", "5.2.0", 1, 0));
        assertEquals("https://api.example", ConfigUrl.getHost(1));
        assertEquals("packages", ConfigUrl.getPackagesDir(1));
        assertEquals("https://api.example/upload/getPublicUrls.node", ConfigUrl.getPublicUrlsUrl(1));
    }

    @Test
    public void flavorPicksFormatAndEmptyVersionDropsSuffix() {
        // Flavor 2 appends _stable after the version, flavor 3 drops platform and version for
        // _preview, and a null version leaves only the platform.
        assertEquals(CDN + "mait_abc_android_5.2.0_stable.json", ConfigUrl.getConfigUrl("abc", "5.2.0", 2, 0));
        assertEquals(CDN + "mait_abc_preview.json", ConfigUrl.getConfigUrl("abc", "5.2.0", 3, 0));
        assertEquals(CDN + "mait_abc_android.json", ConfigUrl.getConfigUrl("abc", null, 1, 0));
    }
}
