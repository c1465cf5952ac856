// Stand-in for the navigation engine's request and response types (the engine is not in the project).
package com.didi.navi.outer.json

/** A route as the navigation engine answers it. */
open class NavRouteInfo

/** A driver's route-planning request to the navigation engine. */
open class DriverRouteParamReq
