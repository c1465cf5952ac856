/*
 * Mutable holder for a single index that stays -1 until a caller sets it.
 */
package com.didi.hawiinav.routeplan;

public class RouteIndex {
    public int index = -1;
}
