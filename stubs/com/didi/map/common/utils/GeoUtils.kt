// Stand-in for the map engine's geometry helper; the project's own GeoUtils does the sum.
package com.didi.map.common.utils

import com.didi.map.outer.model.LatLng

object GeoUtils {
    /** Distance between two points in metres. */
    @JvmStatic
    fun distanceBetween(a: LatLng, b: LatLng): Double =
        com.didi.sdk.map.mappoiselect.maputil.GeoUtils.calculateDistance(a.longitude, a.latitude, b.longitude, b.latitude)
}
