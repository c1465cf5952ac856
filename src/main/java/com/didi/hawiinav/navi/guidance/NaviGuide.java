/*
 * Holds one guidance entry for a car route: its points, guide items, segment, branch and
 * toll-segment lists, toll and signal markers, plus names, distance, duration and display text.
 * Most state is public and filled in by callers, while the route itself is kept private behind
 * setRoute and getRoute. setTollMode keeps tollMode and tollText in step. equals decides sameness
 * from the turn, kind, key and text fields plus the segment and toll-segment lists, and leaves the
 * remaining fields out of the comparison.
 */
package com.didi.hawiinav.navi.guidance;

import com.didi.hawiinav.core.model.car.CarGuide;
import com.didi.hawiinav.core.model.car.CarPoint;
import com.didi.hawiinav.core.model.car.CarRoute;
import com.didi.hawiinav.core.model.car.RouteMarker;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public class NaviGuide extends GuideBase {
    public static final int TOLL_MODE_NONE = 0;
    public static final int TOLL_MODE_ALL = 1;
    public static final int TOLL_MODE_PART = 2;
    public static final String TEXT_END = "终点";
    public static final String TEXT_KEEP_LEFT = "靠左";
    public static final String TEXT_BEAR_LEFT_FORWARD = "向左前方行驶";
    public static final String TEXT_STRAIGHT = "直行";
    public static final String TEXT_ENTER_SERVICE_ROAD = "进入辅路";
    public static final String TEXT_START = "起点";
    public static final String TEXT_RIGHT_BACK_TURN = "右后转";
    public static final String TEXT_TURN_LEFT = "左转";
    public static final String TEXT_SLIGHT_RIGHT = "偏右转";
    public static final String TEXT_ENTER_MAIN_ROAD = "进入主路";
    public static final String TEXT_SLIGHT_LEFT = "偏左转";
    public static final String TEXT_ENTER_ROUNDABOUT = "进入环岛";
    public static final String TEXT_LEFT_BACK_TURN = "左后转";
    public static final String TEXT_TURN_RIGHT = "右转";
    public static final String TEXT_U_TURN_LEFT = "左转调头";
    public static final String TEXT_ENTER_LEFT_FORK = "进入左岔路";
    public static final String TEXT_KEEP_RIGHT = "靠右";
    public static final String TEXT_BEAR_RIGHT_FORWARD = "向右前方行驶";
    public static final String TEXT_BEAR_RIGHT_BACK = "向右后方行驶";
    public static final String TEXT_EXIT_MAIN_ROAD = "出主路";
    public static final String TEXT_EXIT_ROUNDABOUT = "出环岛";
    public static final String TEXT_BEAR_LEFT_BACK = "向左后方行驶";
    public static final String TEXT_ENTER_RIGHT_FORK = "进入右岔路";
    public static final String TEXT_ENTER_MIDDLE_FORK = "进入中间岔路";
    public static final String TEXT_WAYPOINT = "途经点";
    private CarRoute route;
    public ArrayList<GuideSegment> branches;
    public boolean complete = false;
    public String direction = "";
    public int distance;
    public int duration;
    public String endName;
    public ArrayList<CarPoint> points;
    public ArrayList<CarGuide> guides;
    public String remark = "";
    public String roadName = "";
    public ArrayList<GuideSegment> segments;
    public ArrayList<RouteMarker> signals;
    public String startName;
    public String summary = "";
    public ArrayList<RouteMarker> tolls;
    public ArrayList<GuideSegment> tollSegments;
    /**
     * Expected to hold one of the TOLL_MODE constants; set it with setTollMode, since a direct
     * assignment leaves tollText unchanged.
     */
    public int tollMode;
    public String tollText = "";
    public int turnType;

    public void readFrom(DataInputStream dataInputStream) throws Exception {
    }

    @Override
    public void readHeader(DataInputStream dataInputStream) throws Exception {
    }

    @Override
    public void writeTo(DataOutputStream dataOutputStream) throws Exception {
    }

    @Override
    public boolean equals(Object obj) {
        // A null or non-NaviGuide argument is handed to the GuideBase comparison instead of being
        // rejected here.
        if (obj == null || !(obj instanceof NaviGuide)) {
            return super.equals(obj);
        }
        NaviGuide naviGuide = (NaviGuide) obj;
        // Scalar and text fields are checked first, including kind and key inherited from
        // GuideBase; distance, duration, names, points, guides, branches, tolls, signals, tollText
        // and complete play no part in equality.
        if (naviGuide.tollMode != this.tollMode || naviGuide.turnType != this.turnType || naviGuide.kind != this.kind || !naviGuide.remark.equals(this.remark) || !naviGuide.summary.equals(this.summary) || !naviGuide.direction.equals(this.direction) || !naviGuide.roadName.equals(this.roadName) || !naviGuide.key.equals(this.key)) {
            return false;
        }
        // The list is compared only when both sides have one; if either is null this check is
        // skipped, so a null list matches any list.
        if (naviGuide.segments != null && this.segments != null) {
            if (naviGuide.segments.size() != this.segments.size()) {
                return false;
            }
            for (int i = 0; i < naviGuide.segments.size(); i++) {
                GuideSegment otherSegment = naviGuide.segments.get(i);
                GuideSegment ownSegment = this.segments.get(i);
                // Slots match when both are null, and a single null slot is a mismatch; otherwise
                // the names must be equal and GuideSegment.equals must agree. For example, [A,
                // null] against [A, null] passes, while [A] against [A, B] has already failed on
                // size.
                if ((otherSegment != null || ownSegment != null) && (otherSegment == null || ownSegment == null || !otherSegment.name.equals(ownSegment.name) || !otherSegment.equals(ownSegment))) {
                    return false;
                }
            }
        }
        // Same rules as the segments check: skipped when either list is null, then size, then each
        // slot in order.
        if (naviGuide.tollSegments != null && this.tollSegments != null) {
            if (naviGuide.tollSegments.size() != this.tollSegments.size()) {
                return false;
            }
            for (int i = 0; i < naviGuide.tollSegments.size(); i++) {
                GuideSegment otherSegment = naviGuide.tollSegments.get(i);
                GuideSegment ownSegment = this.tollSegments.get(i);
                if ((otherSegment != null || ownSegment != null) && (otherSegment == null || ownSegment == null || !otherSegment.name.equals(ownSegment.name) || !otherSegment.equals(ownSegment))) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setTollMode(int tollMode) {
        this.tollMode = tollMode;
        // Any value other than TOLL_MODE_ALL or TOLL_MODE_PART, including TOLL_MODE_NONE or an
        // unknown number, clears tollText to empty; for example, setTollMode(2) stores 2 together
        // with the partial-toll label.
        if (tollMode == TOLL_MODE_ALL) {
            this.tollText = "全路段收费";
        } else if (tollMode == TOLL_MODE_PART) {
            this.tollText = "部分路段收费";
        } else {
            this.tollText = "";
        }
    }

    public void setRoute(CarRoute route) {
        this.route = route;
    }

    public CarRoute getRoute() {
        return this.route;
    }
}
