package com.sdk.poibase;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServiceAreaChecker {
    /**
     * One polygon built from five (lng, lat) points; the last point joins back to the first to
     * close it.
     */
    private static List<List<Pair<Double, Double>>> servicePolygons = new ArrayList<>();
    private static List<Pair<Double, Double>> serviceAreaPoints = new ArrayList<>();

    static {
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

    public static boolean isInLegacyArea(double lng, double lat) {
        return false;
    }

    /**
     * A global request passes before the address is checked, so it passes even with no
     * currentAddress.
     */
    public static boolean isServiceAvailable(AddressParam addressParam) {
        if (addressParam == null) {
            return false;
        }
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
    private static boolean isInsidePolygons(double onemap_lng, double onemap_lat, List<List<Pair<Double, Double>>> polygons) {
        // A set, so a crossing at a shared vertex reached from two edges is counted only once.
        Set<Pair<Double, Double>> s = new HashSet<Pair<Double, Double>>();
        for (List<Pair<Double, Double>> polygon : polygons) {
            int size = polygon.size();
            for (int i = 0; i < size; i++) {
                int j = (i == size - 1) ? 0 : (i + 1);
                // first is lng and second is lat, so the Y names hold lng and the X names hold
                // lat.
                double aY = polygon.get(j).first;
                double bY = polygon.get(i).first;
                double aX = polygon.get(j).second;
                double bX = polygon.get(i).second;

                // Skips edges lying entirely at or below the point's latitude.
                if (onemap_lat >= bX && onemap_lat >= aX) continue;
                // Skips edges whose lng range does not contain the point's lng.
                if ((aY - onemap_lng) * (onemap_lng - bY) < 0) {
                    continue;
                }
                // An edge with almost no lng span is skipped so the division below never divides
                // by zero.
                if (Math.abs(aY - bY) < 1.0000000116860974E-7) {
                    continue;
                }
                // Edge latitude at the point's lng; e.g. an edge from (0,0) to (2,4) at lng 1
                // gives (1*4 + 1*0) / 2 = 2.
                double _x = (onemap_lng - bY) * aX + (aY - onemap_lng) * bX;
                _x /= (aY - bY);
                // The crossing must lie strictly above the point. The lng check above already keeps
                // it within the edge, so rounding on a flat edge can't drop it.
                if (_x <= onemap_lat) {
                    continue;
                }
                s.add(new Pair<Double, Double>(onemap_lng, _x));
            }
        }
        if (s.size() % 2 == 1) {
            return true;
        } else {
            return false;
        }
    }
}
