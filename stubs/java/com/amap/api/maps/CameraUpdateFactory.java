// Stands in for AMap's CameraUpdateFactory (com.amap.api.maps.CameraUpdateFactory, 3dmap 7.7.0), whose moves
// are the native renderer's: it makes the stand-in CameraUpdate. Only the members the app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom, null, 0);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position, position.zoom, null, 0);
    }

    /** Fits the bounds in the map view, with this many pixels left free on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, 0, bounds, padding);
    }
}
