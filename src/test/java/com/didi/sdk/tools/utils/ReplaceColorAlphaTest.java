/*
 * Checks that the color helpers replace only the alpha byte of an ARGB int. A fraction is clamped
 * to 0..1 and an int to 0..255.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReplaceColorAlphaTest {
    @Test
    public void replacesAlphaAndClampsIt() {
        // Half alpha gives 0x7F, not 0x80.
        assertEquals(0x7FFF0000, ColorUtil.getColorWithAlpha(0xFFFF0000, 0.5F));
        assertEquals(0xFF123456, ColorUtil.getColorWithAlpha(0x00123456, 2F));
        assertEquals(0x00123456, ColorUtil.getColorWithAlpha(0x80123456, -1F));
        assertEquals(0x40123456, ColorUtil.getColorWithAlphaInt(0xFF123456, 0x40));
        assertEquals(0xFF123456, ColorUtil.getColorWithAlphaInt(0x00123456, 300));
    }
}
