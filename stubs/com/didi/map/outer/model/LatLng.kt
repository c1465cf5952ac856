// Stand-in for the map engine's coordinate (latitude, longitude in degrees), compared by value.
package com.didi.map.outer.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double) {
    constructor(other: LatLng) : this(other.latitude, other.longitude)
}
