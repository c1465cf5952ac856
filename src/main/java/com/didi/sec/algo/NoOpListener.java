/*
 * Implements every DetectConfig.Listener callback with an empty body. An instance can be passed
 * wherever a Listener is required, and a subclass can override only the callbacks it needs.
 */
package com.didi.sec.algo;

import android.graphics.RectF;

import java.util.Queue;

public class NoOpListener implements DetectConfig.Listener {
    @Override
    public void onStart() {
    }

    /**
     * The callback is ignored, so onDone is never called on it from here.
     */
    @Override
    public void onFrame(float progress, DetectConfig.Callback callback) {
    }

    @Override
    public void onSize(int width, int height) {
    }

    @Override
    public void onBytes(int type, byte[] bitmap) {
    }

    @Override
    public void onFrameRects(long timeStamp, int format, RectF faceRect, RectF cameraRect, float leftEyeDist, float rightEyeDist, float ratio, float offset, float scaleX, float scaleY, float angle, float confidence) {
    }

    @Override
    public void onCallback(DetectConfig.Callback callback) {
    }

    @Override
    public void onFrameData(DetectConfig.Listener.FrameData data) {
    }

    /**
     * Neither the frame nor the queue is read or changed.
     */
    @Override
    public void onFrameQueue(DetectConfig.Listener.FrameData data, Queue<DetectConfig.Listener.FrameData> queue) {
    }
}
