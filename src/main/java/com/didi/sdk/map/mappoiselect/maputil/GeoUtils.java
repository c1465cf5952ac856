/*
 * Static helpers for comparing coordinates and measuring great-circle distance on a sphere. Both
 * comparisons return false when either point is null, even when both are null. Distance uses the
 * spherical law of cosines with a fixed earth radius.
 */
package com.didi.sdk.map.mappoiselect.maputil;

import com.didi.common.map.model.LatLng;

public class GeoUtils {
    private static double degToRad = 0.01745329252;
    private static double earthRadius = 6370693.5f;

    public static boolean isNearlyEqual(LatLng a, LatLng b) {
        if (a == null || b == null)
            return false;

        return isCloseEnough(a.latitude, b.latitude) && isCloseEnough(a.longitude, b.longitude);
    }

    public static boolean isExactlyEqual(LatLng a, LatLng b) {
        if (a == null || b == null)
            return false;
        return a.latitude == b.latitude && a.longitude == b.longitude;
    }

    private static boolean isCloseEnough(double degrees1, double degrees2) {
        // Allows 1e-5 degrees of difference per axis, which is about 1.1 m of latitude.
        return Math.abs(degrees1 - degrees2) <= 1e-5f;
    }


    /**
     * Each point is given longitude first. Two equator points one degree apart give about 111,190
     * with this radius.
     */
    public static double calculateDistance(double lng1, double lat1, double lng2, double lat2) {
        double fDegLat1 = lat1 * degToRad;
        double fDegLat2 = lat2 * degToRad;

        double fDistance = 	Math.sin(fDegLat1)
                * Math.sin(fDegLat2) + Math.cos(fDegLat1)
                * Math.cos(fDegLat2)
                * Math.cos((lng1 * degToRad) - (lng2 * degToRad));

        // Rounding can push the cosine just past ±1, where Math.acos would return NaN.
        fDistance = fDistance > 1 ? 1 : fDistance;
        fDistance = fDistance < -1 ? -1 : fDistance;

        fDistance = earthRadius * Math.acos(fDistance);

        return fDistance;
    }
}
