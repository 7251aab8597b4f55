// Stands in for AMap's CameraUpdate (com.amap.api.maps.CameraUpdate, 3dmap 7.7.0), which carries a move for
// the native renderer: here it holds the move (a whole camera, a zoom, or bounds to fit) that the stand-in
// AMap applies.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    final CameraPosition position;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(CameraPosition position, float zoom, LatLngBounds bounds, int padding) {
        this.position = position;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
