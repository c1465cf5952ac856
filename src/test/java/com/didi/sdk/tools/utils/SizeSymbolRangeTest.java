/*
 * Checks that SymbolSpanFunction puts one AbsoluteSizeSpan of its given size over the requested
 * range of a spannable, and returns that same spannable.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SizeSymbolRangeTest {
    @Test
    public void givesTheSymbolRangeTheFontSize() {
        SpannableString text = new SpannableString("¥12.50");
        // Range 0 to 1 covers only the currency sign. The float 18 comes back as the integer size
        // 18, and the span ends at index 1.
        assertSame(text, new SymbolSpanFunction(18f).invoke(text, 0, 1));
        AbsoluteSizeSpan[] spans = text.getSpans(0, text.length(), AbsoluteSizeSpan.class);
        assertEquals(1, spans.length);
        assertEquals(18, spans[0].getSize());
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(1, text.getSpanEnd(spans[0]));
    }
}
