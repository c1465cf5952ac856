// Stand-ins for the map SDK's coordinate and marker anchor.
package com.didi.common.map.model

/** A coordinate in degrees. */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

/** Where a marker or bubble is pinned on its view. */
open class Anchor
