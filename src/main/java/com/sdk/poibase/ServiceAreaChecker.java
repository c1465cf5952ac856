/*
 * Decides whether a longitude/latitude point lies inside a fixed service polygon by ray casting,
 * and wraps that test for request parameter objects. A static block fills one five-vertex polygon
 * once, at class load. Both isServiceAvailable overloads return false for null input and true for
 * global requests before running the geometry test.
 */
package com.sdk.poibase;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServiceAreaChecker {
    /**
     * Crossings from every polygon in this list go into one shared set, so a single odd total
     * decides the result.
     */
    private static List<List<Pair<Double, Double>>> servicePolygons = new ArrayList<>();
    private static List<Pair<Double, Double>> serviceAreaPoints = new ArrayList<>();

    static {
        // Each pair is (longitude, latitude), and the edge loop closes the last vertex back to the
        // first.
        serviceAreaPoints.add(new Pair<>(140.52269, 45.644768));
        serviceAreaPoints.add(new Pair<>(149.179916, 45.644768));
        serviceAreaPoints.add(new Pair<>(144.785385, 35.817813));
        serviceAreaPoints.add(new Pair<>(130.634995, 29.343875));
        serviceAreaPoints.add(new Pair<>(127.470932, 32.7688));
        servicePolygons.add(serviceAreaPoints);
    }

    /**
     * lng = -180~180
     * lat = -90~90
     */
    public static boolean isInServiceArea(double lng, double lat) {
        return isInsidePolygons(lng, lat, servicePolygons);
    }

    /**
     * Returns false for every coordinate; neither argument is read.
     */
    public static boolean isInLegacyArea(double lng, double lat) {
        return false;
    }

    public static boolean isServiceAvailable(AddressParam addressParam) {
        if (addressParam == null) {
            return false;
        }
        // Global requests pass without any position check.
        if (addressParam.isGlobalRequest) {
            return true;
        }
        if (addressParam.currentAddress == null) {
            return false;
        }
        return isInServiceArea(addressParam.currentAddress.lng, addressParam.currentAddress.lat);
    }

    public static boolean isServiceAvailable(CommonParam param) {
        if (param == null) {
            return false;
        }
        if (param.isGlobalRequest) {
            return true;
        }
        if (param.currentAddress == null) {
            return false;
        }
        return isInServiceArea(param.currentAddress.lng, param.currentAddress.lat);
    }

    // Ray casting: counts distinct crossings above the point; odd means inside
    private static boolean isInsidePolygons(double lng, double lat, List<List<Pair<Double, Double>>> polygons) {
        Set<Pair<Double, Double>> crossings = new HashSet<Pair<Double, Double>>();
        for (List<Pair<Double, Double>> polygon : polygons) {
            int size = polygon.size();
            for (int i = 0; i < size; i++) {
                int j = (i == size - 1) ? 0 : (i + 1);
                // first is lng and second is lat.
                double aLng = polygon.get(j).first;
                double bLng = polygon.get(i).first;
                double aLat = polygon.get(j).second;
                double bLat = polygon.get(i).second;

                // Skips edges lying entirely at or below the point, since the ray points toward
                // larger latitude.
                if (lat >= bLat && lat >= aLat) continue;
                // The product is negative only when lng lies outside the edge's longitude span; a
                // lng equal to an endpoint still counts.
                if ((aLng - lng) * (lng - bLng) < 0) {
                    continue;
                }
                // Near-vertical edges are skipped, which also keeps the division below from using
                // a zero divisor.
                if (Math.abs(aLng - bLng) < 1e-7f) {
                    continue;
                }
                // Linear interpolation of the edge's latitude at lng: for b=(0,0), a=(10,10) and
                // lng=5, crossLat=(5*10+5*0)/10=5.
                double crossLat = (lng - bLng) * aLat + (aLng - lng) * bLat;
                crossLat /= (aLng - bLng);
                // The crossing must lie strictly above the point. The lng check above already keeps
                // it within the edge, so rounding on a flat edge can't drop it.
                if (crossLat <= lat) {
                    continue;
                }
                // Because (lng, crossLat) goes into a set, equal crossings, such as two edges
                // meeting at one vertex above the point, are counted once.
                crossings.add(new Pair<Double, Double>(lng, crossLat));
            }
        }
        if (crossings.size() % 2 == 1) {
            return true;
        } else {
            return false;
        }
    }
}
