/*
 * Computes the great-circle distance between two map points with the haversine formula on a sphere
 * of radius EARTH_RADIUS.
 */
package app.location;

import com.amap.api.maps.model.LatLng;

/**
 * Straight-line distance between two points, in kilometres (shown as "km", sent as route
 * miles).
 */
public class DistanceUtil {

    /** Mean earth radius in kilometres. */
    public static final double EARTH_RADIUS = 6371.0088;

    /**
     * Unpacks the two LatLng points, so both must be non-null.
     */
    public static double calculateDistance(LatLng start, LatLng end) {
        return calculateDistance(start.latitude, start.longitude, end.latitude, end.longitude);
    }

    /** Great-circle (haversine) distance between two latitude/longitude pairs in degrees. */
    public static double calculateDistance(double startLat, double startLng, double endLat, double endLng) {
        double dLat = Math.toRadians(endLat - startLat);
        double dLng = Math.toRadians(endLng - startLng);
        // a is the squared half-chord. Example: two points one degree of latitude apart on one
        // meridian give dLat ≈ 0.017453, a ≈ 7.615e-5, a central angle of ≈ 0.017453 rad and a
        // distance of about 111.19 km.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(startLat)) * Math.cos(Math.toRadians(endLat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return EARTH_RADIUS * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
