package com.didi.hawiinav.navi.guidance;

/**
 * One node of a route's link list.
 */
public class RouteNode {
}
