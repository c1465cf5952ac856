/*
 * Holds an immutable set of detection settings, built through the nested Builder, together with
 * the Listener and Callback interfaces and a reusable FrameData record. Callers create a Builder
 * with a Context, chain setters, then call build(), which copies the builder's current values into
 * final fields. Some setters clamp or ignore input, while the rest store whatever they are given.
 * After build() the getters only read, so a built config does not change when the builder is
 * modified later.
 */
package com.didi.sec.algo;

import android.content.Context;
import android.graphics.RectF;

import java.util.Queue;

public class DetectConfig {
    private final float maxDistance;
    private final float minDistance;
    private final float sizeScale;
    private final float offsetScale;
    private final float ratioScale;
    private final float angleScale;
    private final Listener listener;
    private final int minFaces;
    private final int flags;
    /**
     * This is the Context passed to the Builder constructor, stored as given with no null check.
     */
    private final Context context;
    private final int timeoutMs;
    private final int levelCount;
    private final int maxResult;
    private final float secondThreshold;
    private final int candidateCount;
    private final float thirdThreshold;
    private final int minSize;
    private final float scaleFactor;
    private final float scoreThreshold;

    /**
     * Only Builder.build() can call this, and it copies all nineteen builder values one by one. A
     * new setting needs a Builder field, a copy here, a final field and a getter. A copy left out
     * here leaves the field at 0, 0.0 or null.
     */
    private DetectConfig(Builder builder) {
        this.maxDistance = builder.maxDistance;
        this.minDistance = builder.minDistance;
        this.sizeScale = builder.sizeScale;
        this.angleScale = builder.angleScale;
        this.offsetScale = builder.offsetScale;
        this.ratioScale = builder.ratioScale;
        this.maxResult = builder.maxResult;
        this.listener = builder.listener;
        this.minFaces = builder.minFaces;
        this.context = builder.context;
        this.timeoutMs = builder.timeoutMs;
        this.flags = builder.flags;
        this.levelCount = builder.levelCount;
        this.secondThreshold = builder.secondThreshold;
        this.candidateCount = builder.candidateCount;
        this.thirdThreshold = builder.thirdThreshold;
        this.minSize = builder.minSize;
        this.scaleFactor = builder.scaleFactor;
        this.scoreThreshold = builder.scoreThreshold;
    }

    public float getMaxDistance() {
        return this.maxDistance;
    }

    public float getMinDistance() {
        return this.minDistance;
    }

    public float getSizeScale() {
        return this.sizeScale;
    }

    public float getOffsetScale() {
        return this.offsetScale;
    }

    public float getRatioScale() {
        return this.ratioScale;
    }

    public float getAngleScale() {
        return this.angleScale;
    }

    public Listener getListener() {
        return this.listener;
    }

    public int getMinFaces() {
        return this.minFaces;
    }

    public int getFlags() {
        return this.flags;
    }

    public Context getContext() {
        return this.context;
    }

    public int getTimeoutMs() {
        return this.timeoutMs;
    }

    public int getLevelCount() {
        return this.levelCount;
    }

    public int getMaxResult() {
        return this.maxResult;
    }

    public float getSecondThreshold() {
        return this.secondThreshold;
    }

    public int getCandidateCount() {
        return this.candidateCount;
    }

    public float getThirdThreshold() {
        return this.thirdThreshold;
    }

    public int getMinSize() {
        return this.minSize;
    }

    public float getScaleFactor() {
        return this.scaleFactor;
    }

    public float getScoreThreshold() {
        return this.scoreThreshold;
    }

    /**
     * Passed into Listener.onFrame and Listener.onCallback, so an implementation can signal
     * completion back through onDone.
     */
    public interface Callback {
        void onDone();
    }

    public static final class Builder {
        /**
         * Float.MAX_VALUE means maxDistance has no upper limit unless it is set. minDistance,
         * sizeScale and angleScale have no initializer, so they start at 0.0.
         */
        private float maxDistance = Float.MAX_VALUE;
        private float minDistance;
        private float sizeScale;
        private float angleScale;
        private float offsetScale = 0.3F;
        private float ratioScale = 0.3F;
        private int maxResult = 1000;
        private Listener listener;
        private Context context;
        private int minFaces = 3;
        private int timeoutMs = 3000;
        private int flags = 0;
        private int levelCount = 3;
        private float secondThreshold = 0.5F;
        private float thirdThreshold = 0.5F;
        private int candidateCount = 2;
        private int minSize = 3;
        /**
         * This is the float closest to one third.
         */
        private float scaleFactor = 0.33333334F;
        /**
         * Unlike the other builder fields, this one is public, so it can be assigned directly as
         * well as through setScoreThreshold.
         */
        public float scoreThreshold = 0.5F;

        /**
         * The listener stays null until setListener is called, and every other value keeps its
         * default until its setter runs.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxDistance(float maxDistance) {
            this.maxDistance = maxDistance;
            return this;
        }

        public Builder setMinDistance(float minDistance) {
            this.minDistance = minDistance;
            return this;
        }

        public Builder setSizeScale(float sizeScale) {
            this.sizeScale = sizeScale;
            return this;
        }

        public Builder setAngleScale(float angleScale) {
            this.angleScale = angleScale;
            return this;
        }

        public Builder setMaxResult(int maxResult) {
            this.maxResult = maxResult;
            return this;
        }

        public Builder setOffsetScale(float scale) {
            // Float.compare yields 1 here for a positive scale, so zero or negative input is
            // ignored rather than stored. For example, setOffsetScale(-1F) leaves the previous
            // value, which is 0.3 by default.
            if (Float.compare(scale, 0.0F) == 1) {
                this.offsetScale = scale;
            }

            return this;
        }

        public Builder setRatioScale(float scale) {
            // Same rule as setOffsetScale: a call such as setRatioScale(0F) keeps the current
            // ratioScale.
            if (Float.compare(scale, 0.0F) == 1) {
                this.ratioScale = scale;
            }

            return this;
        }

        public Builder setTimeoutMs(int ms) {
            // The timeout is raised to a floor of 1000 ms. For example, setTimeoutMs(500) stores
            // 1000, while setTimeoutMs(2500) stores 2500. The default is 3000.
            if (ms < 1000) {
                ms = 1000;
            }

            this.timeoutMs = ms;
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setLevelCount(int levelCount) {
            this.levelCount = levelCount;
            return this;
        }

        public Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder setMinFaces(int minFaces) {
            // Any value of zero or below becomes 1, so setMinFaces(-2) stores 1. The default is 3.
            if (minFaces <= 0) {
                minFaces = 1;
            }

            this.minFaces = minFaces;
            return this;
        }

        public Builder setSecondThreshold(float secondThreshold) {
            // Stored without any range check, as are levelCount, flags, candidateCount,
            // thirdThreshold, minSize, scaleFactor, maxResult and the distance, size and angle
            // values.
            this.secondThreshold = secondThreshold;
            return this;
        }

        public Builder setCandidateCount(int candidateCount) {
            this.candidateCount = candidateCount;
            return this;
        }

        public Builder setThirdThreshold(float thirdThreshold) {
            this.thirdThreshold = thirdThreshold;
            return this;
        }

        public Builder setMinSize(int minSize) {
            this.minSize = minSize;
            return this;
        }

        public Builder setScaleFactor(float scaleFactor) {
            this.scaleFactor = scaleFactor;
            return this;
        }

        public Builder setScoreThreshold(float scoreThreshold) {
            this.scoreThreshold = scoreThreshold;
            return this;
        }

        /**
         * Each call produces a separate config from the builder's state at that moment, so one
         * builder can produce several configs with different settings.
         */
        public DetectConfig build() {
            return new DetectConfig(this);
        }
    }

    public interface Listener {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_16 = 16;
        int CODE_17 = 17;
        int CODE_18 = 18;
        int CODE_19 = 19;
        int CODE_22 = 22;

        void onStart();

        void onFrame(float progress, Callback callback);

        void onSize(int width, int height);

        void onBytes(int type, byte[] bytes);

        void onFrameRects(long timeStamp, int format, RectF faceRect, RectF cameraRect, float leftEyeDist, float rightEyeDist, float ratio, float offset, float scaleX, float scaleY, float angle, float confidence);

        void onCallback(Callback callback);

        void onFrameData(FrameData data);

        void onFrameQueue(FrameData data, Queue<FrameData> queue);

        /**
         * A mutable holder for one frame's bytes, rectangles and measurements. reset() clears it
         * so the same instance can be filled again.
         */
        public static class FrameData {
            /**
             * This is set once when the object is created and is final. reset() therefore does not
             * change it, and a reused instance keeps its original creation time.
             */
            public final long timestamp = System.currentTimeMillis();
            public RectF srcRect = new RectF();
            public RectF dstRect = new RectF();
            public byte[] data;
            public int format;
            public float top;
            public float left;
            public float right;
            public float scale;
            public float bottom;
            public float angle;
            public float confidence;
            public float weight;
            public int length;

            public FrameData() {
            }

            /**
             * Clears every field except timestamp. The rectangles are emptied in place rather than
             * replaced, so any code still holding srcRect or dstRect sees them become empty.
             * Setting data to null drops this object's reference to the byte array.
             */
            public void reset() {
                this.data = null;
                this.length = 0;
                this.format = 0;
                this.srcRect.setEmpty();
                this.dstRect.setEmpty();
                this.top = 0.0F;
                this.left = 0.0F;
                this.right = 0.0F;
                this.scale = 0.0F;
                this.bottom = 0.0F;
                this.angle = 0.0F;
                this.confidence = 0.0F;
                this.weight = 0.0F;
            }
        }
    }
}
