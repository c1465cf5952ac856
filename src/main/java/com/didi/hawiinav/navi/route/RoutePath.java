/*
 * Labelled list of nodes with a start index defaulting to -1 and a selected flag.
 */
package com.didi.hawiinav.navi.route;

import com.didi.hawiinav.navi.guidance.RouteNode;

import java.util.ArrayList;

public class RoutePath {
    public String label;
    public ArrayList<RouteNode> nodes;
    public int startIndex = -1;
    public boolean selected = false;
}
