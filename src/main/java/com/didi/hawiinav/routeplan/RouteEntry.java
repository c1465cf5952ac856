/*
 * Pairs a priority and a RouteIndex with an optional route result; label starts empty and navRoute
 * stays null until assigned.
 */
package com.didi.hawiinav.routeplan;

import com.didi.navi.outer.json.NavRouteInfo;

public class RouteEntry {
    public String label;
    public int priority;
    public RouteIndex routeIndex;
    public NavRouteInfo navRoute;

    public RouteEntry(int priority, RouteIndex routeIndex) {
        this.label = "";
        this.priority = priority;
        this.routeIndex = routeIndex;
    }
}
