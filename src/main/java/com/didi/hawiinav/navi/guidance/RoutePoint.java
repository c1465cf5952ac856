package com.didi.hawiinav.navi.guidance;

import com.didi.hawaii.utils.CompareUtils;
import com.didi.hawiinav.routeplan.RouteIndex;
import com.didi.map.common.utils.GeoUtils;
import com.didi.map.outer.model.LatLng;

import java.util.Objects;

/**
 * A route point whose equality depends only on address, tag and location; title and index take no
 * part in it.
 */
public class RoutePoint extends RouteIndex {
    public static final int KIND_DEFAULT = 0;
    public String address;
    public LatLng location;
    public String tag;
    public String title;

    public RoutePoint() {
        this.title = "";
        this.address = "";
        this.tag = "";
    }

    /**
     * Copies address, tag, location and index from the source, and builds a new LatLng so the two
     * points do not share one location object; a source without a location gives a copy without one.
     */
    public RoutePoint(RoutePoint routePoint) {
        this.title = "";
        this.address = "";
        this.tag = "";
        this.address = routePoint.address;
        this.tag = routePoint.tag;
        if (routePoint.location != null) {
            this.location = new LatLng(routePoint.location);
        }
        this.index = routePoint.index;
    }

    // True when both points have a location and lie no farther apart than the given distance.
    public boolean isWithin(RoutePoint routePoint, int maxDistance) {
        boolean within = false;
        if (this.location != null && routePoint.location != null && GeoUtils.distanceBetween(this.location, routePoint.location) <= maxDistance) {
            within = true;
        }
        return within;
    }

    /**
     * Builds a new LatLng only when this point has a location, otherwise location stays null;
     * index is left at its default.
     */
    public RoutePoint copy() {
        RoutePoint routePoint = new RoutePoint();
        routePoint.title = this.title;
        routePoint.address = this.address;
        routePoint.tag = this.tag;
        if (this.location != null) {
            routePoint.location = new LatLng(this.location);
        }
        return routePoint;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RoutePoint)) {
            return false;
        }
        RoutePoint routePoint = (RoutePoint) obj;
        // CompareUtils compares each pair of fields.
        if (!CompareUtils.isEqual(routePoint.address, this.address) || !CompareUtils.isEqual(routePoint.tag, this.tag) || !CompareUtils.isEqual(routePoint.location, this.location)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, tag, location);
    }
}
