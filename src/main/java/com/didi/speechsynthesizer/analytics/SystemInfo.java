/*
 * Static helpers that report device and engine details as strings: the OS version with an "Android
 * " prefix, and the embedded synthesizer's model configuration read from the fixed TTS speech
 * path.
 */
package com.didi.speechsynthesizer.analytics;

import android.content.Context;

import com.didi.speechsynthesizer.config.SpeechConstants;
import com.didi.speechsynthesizer.data.EmbeddedSynthesizerEngine;
import com.didichuxing.security.safecollector.rufntnrhntoiyudwoedeqnvoklgd;

public final class SystemInfo {

    /**
     * 系统的版本信息
     *
     * @return "Android 4.0.3"
     */
    public static String getOsVersion(Context context) {
        return "Android " + rufntnrhntoiyudwoedeqnvoklgd.rufntnrhntoiyudwoedebetct(context);
    }

    /**
     * 获取语音合成模型配置信息
     */
    public static String getSpeechModelConfig() {
        return EmbeddedSynthesizerEngine.getModelConfig(SpeechConstants.TTS_SPEECH_PATH);
    }
}
