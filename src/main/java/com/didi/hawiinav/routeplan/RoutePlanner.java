/*
 * Contract for planning a route from a request in a given mode, fetching the resulting bytes and
 * polling a status code.
 */
package com.didi.hawiinav.routeplan;

import com.didi.hawiinav.outer.plan.NavigationPlanException;
import com.didi.navi.outer.json.DriverRouteParamReq;

public interface RoutePlanner {
    String planRoute(boolean fromDG, int planMode, DriverRouteParamReq request) throws Error;
    byte[] fetchRouteData() throws NavigationPlanException;
    int getStatus();
    int MODE_DEFAULT= 0;
    int MODE_ALTERNATE = 1;
}
