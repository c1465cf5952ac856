/*
 * Holds one event's state, flash state, two texts, start, end and icon positions with their Coor
 * indexes, ids, a force-update flag, ratio and offset as a value that only exposes getters. The
 * nested Builder collects each field through chained setters, and build() copies them into a new
 * instance, which is the only way to create one because the constructor is private. Nothing is
 * validated, so any field never set keeps its Java default of 0, false or null.
 */
package com.didi.hawiinav.noparkevent;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {
    /**
     * The builder keeps its values after build(), so it can be reused. Each build() returns a new
     * event from the current values, and LatLng fields pass the same object references rather than
     * copies.
     */
    public static class Builder {
        private int state;
        private int flashState;
        private String topContent;
        private String bottomContent;
        private LatLng startPos;
        private int startCoorIdx;
        private LatLng endPos;
        private int endCoorIdx;
        private int iconCoorIdx;
        private LatLng iconPos;
        private int eventId;
        private long routeId;
        private long linkId;
        private boolean forceUpdate;
        private float ratio;
        private float offset;

        /**
         * Each setter stores its argument unchecked and returns this builder so calls can chain;
         * the last call for a field wins.
         */
        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }
        public Builder setTopContent(String topContent) {
            this.topContent = topContent;
            return this;
        }
        public Builder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }
        public Builder setStartPos(LatLng startPos) {
            this.startPos = startPos;
            return this;
        }
        public Builder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }
        public Builder setEndPos(LatLng endPos) {
            this.endPos = endPos;
            return this;
        }
        public Builder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }
        public Builder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }
        public Builder setIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }
        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }
        public Builder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }


        public Builder setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder setOffset(float offset) {
            this.offset = offset;
            return this;
        }

        /**
         * Copies all sixteen fields one by one; a field added to both classes must also be copied
         * here, or built events keep its default.
         */
        public NoParkEvent build() {
            NoParkEvent event = new NoParkEvent();
            event.state = this.state;
            event.topContent = this.topContent;
            event.bottomContent = this.bottomContent;
            event.startPos = this.startPos;
            event.startCoorIdx = this.startCoorIdx;
            event.ratio = this.ratio;
            event.endPos = this.endPos;
            event.endCoorIdx = this.endCoorIdx;
            event.offset = this.offset;
            event.iconPos = this.iconPos;
            event.iconCoorIdx = this.iconCoorIdx;
            event.flashState = this.flashState;
            event.eventId = this.eventId;
            event.routeId = this.routeId;
            event.linkId = this.linkId;
            event.forceUpdate = this.forceUpdate;
            return event;
        }
    }

    /**
     * Values run 0 to 4 in sequence, so they are distinct codes rather than combinable bit flags.
     * getFlashState returns whatever int was set, with no check against these.
     */
    public static final int FLASH_NONE = 0;
    public static final int FLASH_ON = 0x00000001;
    public static final int FLASH_BLINK = 0x00000002;
    public static final int FLASH_SLOW = 0x00000003;
    public static final int FLASH_FAST = 0x00000004;

    /**
     * STATE_NONE is 0, which is also what getState returns when setState was never called on the
     * builder.
     */
    public static final int STATE_ACTIVE = 0x00000001;
    public static final int STATE_SHOWN = 0x00000002;
    public static final int STATE_CLOSED = 0x00000003;
    public static final int STATE_NONE = 0;

    private int state;
    private int flashState;
    private String topContent;
    private String bottomContent;
    private LatLng startPos;
    private int startCoorIdx;
    private LatLng endPos;
    private int endCoorIdx;
    private int iconCoorIdx;
    private LatLng iconPos;
    private int eventId;
    private long routeId;
    private long linkId;
    private boolean forceUpdate;
    private float ratio;
    private float offset;

    /**
     * Private, so the Builder is the only way to obtain an instance.
     */
    private NoParkEvent() {}

    public int getState() {
        return state;
    }

    public int getFlashState() {
        return flashState;
    }

    public String getTopContent() {
        return topContent;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public LatLng getStartPos() {
        return startPos;
    }

    public int getStartCoorIdx() { return startCoorIdx; }

    public LatLng getEndPos() {
        return endPos;
    }

    public int getEndCoorIdx() {
        return endCoorIdx;
    }

    public int getIconCoorIdx() {
        return iconCoorIdx;
    }

    public LatLng getIconPos() {
        return iconPos;
    }

    public int getEventId() {
        return eventId;
    }

    public long getRouteId() {
        return routeId;
    }

    public long getLinkId() {return linkId;}

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public float getRatio() {
        return ratio;
    }

    public float getOffset() {
        return offset;
    }

    /**
     * Prints the fields roughly in declaration order, with texts in single quotes; ratio and
     * offset are not printed.
     */
    @Override
    public String toString() {
        return "NoParkEvent{" +
                "state=" + state +
                ", flashState=" + flashState +
                ", topContent='" + topContent + '\'' +
                ", bottomContent='" + bottomContent + '\'' +
                ", startPos=" + startPos +
                ", startCoorIdx=" + startCoorIdx +
                ", endPos=" + endPos +
                ", endCoorIdx=" + endCoorIdx +
                ", iconCoorIdx=" + iconCoorIdx +
                ", iconPos=" + iconPos +
                ", eventId=" + eventId +
                ", routeId=" + routeId +
                ", linkId=" + linkId +
                ", forceUpdate=" + forceUpdate +
                '}';
    }
}
