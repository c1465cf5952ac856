/*
 * Checks that buildResizedImageUrl appends a fixed-mode resize query with the given width and
 * height, so 100 and 50 give w_100,h_50. A null or empty url returns an empty string.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResizedImageUrlTest {
    @Test
    public void appendsTheResizeSuffix() {
        assertEquals("https://img.test/a.png?x-s3-process=image/resize,m_fixed,w_100,h_50",
                ImageUrlUtil.buildResizedImageUrl("https://img.test/a.png", 100, 50));
        assertEquals("", ImageUrlUtil.buildResizedImageUrl(null, 100, 50));
        assertEquals("", ImageUrlUtil.buildResizedImageUrl("", 100, 50));
    }
}
