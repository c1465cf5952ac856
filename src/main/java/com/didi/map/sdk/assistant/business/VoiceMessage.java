/*
 * A mutable value object for one spoken message: type, text, optional path and event id, voice
 * type and an enabled flag. Only text and enabled have setters.
 */
package com.didi.map.sdk.assistant.business;

/**
 * 消息类型,所有文本消息相关信息都用这个类型来描述
 */
public class VoiceMessage {
    /**
     * Starts as false and no constructor sets it, so only setEnabled can turn it on.
     */
    private boolean enabled;
    private int type;
    //主要的播报内容
    private String text;
    private String path;
    //消息id
    private String eventId;
    /**
     * Stays 0 unless the five-argument constructor is used.
     */
    private int voiceType;

    public VoiceMessage(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    public VoiceMessage(int type, String text, String path, String eventId, int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    /**
     * Only text is set; type and voiceType stay 0, and path and eventId stay null.
     */
    public VoiceMessage(String text) {
        this.text = text;
    }


    public int getType() {
        return type;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getEventId() {
        return eventId;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // The enabled flag is left out of this string.
        return "(type:" + type + ", text:" + text + ", path:" + path + ", eventId:" + eventId + ", voiceType:" + voiceType + ")";
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
