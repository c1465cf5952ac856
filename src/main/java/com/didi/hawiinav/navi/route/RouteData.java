/*
 * Road record extending RouteIndex with a list of node links, a road name and a current index that
 * starts at zero.
 */
package com.didi.hawiinav.navi.route;

import com.didi.hawiinav.navi.guidance.RouteNode;
import com.didi.hawiinav.routeplan.RouteIndex;

import java.util.ArrayList;

public class RouteData extends RouteIndex {
    public static final int TYPE_PRIMARY = 7;
    public static final int TYPE_SECONDARY = 2;
    public static final int TYPE_TERTIARY = 6;
    public ArrayList<RouteNode> links;
    public String roadName;
    public int currentIndex = 0;
}
