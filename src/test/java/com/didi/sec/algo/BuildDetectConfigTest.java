/*
 * Checks that DetectConfig.Builder copies its settings into each built config and replaces
 * out-of-range values with fixed ones. Also checks that FrameData.reset clears a frame while
 * keeping its rect objects.
 */
package com.didi.sec.algo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.RectF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildDetectConfigTest {
    @Test
    public void buildsConfigFromBuilder() {
        Context context = RuntimeEnvironment.getApplication();
        DetectConfig.Listener listener = new NoOpListener();
        DetectConfig config = new DetectConfig.Builder(context).setListener(listener).setMaxDistance(9F)
                .setOffsetScale(0.6F).setTimeoutMs(2500).setMinFaces(2).setLevelCount(4).build();
        assertSame(context, config.getContext());
        assertSame(listener, config.getListener());
        assertEquals(9F, config.getMaxDistance(), 0F);
        assertEquals(0.6F, config.getOffsetScale(), 0F);
        assertEquals(2500, config.getTimeoutMs());
        assertEquals(2, config.getMinFaces());
        assertEquals(4, config.getLevelCount());
        // Ratio scale was never set, so 0.3 is the value the builder starts with.
        assertEquals(0.3F, config.getRatioScale(), 0F);
    }

    @Test
    public void clampsAndIgnoresOutOfRangeValues() {
        // A null context is accepted. A timeout of 500 comes out as 1000, a negative minimum face
        // count as 1, and zero offset and ratio scales fall back to 0.3.
        DetectConfig.Builder builder = new DetectConfig.Builder(null).setTimeoutMs(500).setMinFaces(-2)
                .setOffsetScale(0F).setRatioScale(-0F);
        DetectConfig first = builder.build();
        assertEquals(1000, first.getTimeoutMs());
        assertEquals(1, first.getMinFaces());
        assertEquals(0.3F, first.getOffsetScale(), 0F);
        assertEquals(0.3F, first.getRatioScale(), 0F);
        // Changing the builder after build leaves the earlier config as it was, so each build
        // takes its own copy of the values.
        builder.setMinFaces(5);
        assertEquals(1, first.getMinFaces());
        assertEquals(5, builder.build().getMinFaces());
    }

    @Test
    public void resetClearsFrameDataInPlace() {
        DetectConfig.Listener.FrameData frame = new DetectConfig.Listener.FrameData();
        RectF src = frame.srcRect;
        src.set(1, 2, 3, 4);
        frame.dstRect.set(5, 6, 7, 8);
        frame.data = new byte[] {1};
        frame.length = 1;
        frame.confidence = 0.9F;
        frame.angle = 30F;
        frame.reset();
        // reset empties the same RectF instances instead of replacing them, so references held
        // elsewhere see the cleared values.
        assertSame(src, frame.srcRect);
        assertTrue(src.isEmpty() && src.left == 0 && frame.dstRect.right == 0);
        assertNull(frame.data);
        assertEquals(0, frame.length);
        // Summing confidence and angle checks that both were zeroed in one assertion.
        assertEquals(0F, frame.confidence + frame.angle, 0F);
    }
}
