// Stands in for AMap's map controller (com.amap.api.maps.AMap, 3dmap 7.7.0), which drives the native map
// renderer that does not run here. It keeps the camera (target and zoom), the markers the app adds, the
// my-location setting and the listeners. Its projection is plain Web Mercator with 256 dp tiles, 2^zoom
// across, the camera's target in the middle of the view (tilt and bearing stay 0): the stand-in MapView uses
// it to place the markers and to turn a tap into the point under it. A camera change is at once, then the
// camera listener hears it. Only the members the app calls.
package com.amap.api.maps;

import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public final class AMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 20;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    /** AMap's camera before any move: Beijing at zoom 10. */
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        camera = moved(update);
        view.requestLayout();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view.newMarkerLabel(), view.infoWindow);
        view.requestLayout();
        return marker;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** A tap on the map off the markers, at this place in the view. */
    void mapClicked(float x, float y) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(pointAt(x, y));
        }
    }

    /** A tap on a marker: its listener, else (or when that leaves it) the marker's info window. */
    void markerClicked(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }

    /**
     * A finger gesture on the map: the place under the fingers' middle (focusX, focusY, after the move) moved
     * with them by (dx, dy) pixels, the zoom changed by the fingers' spread (scale 2: one level in).
     */
    void moveBy(float dx, float dy, float scale, float focusX, float focusY) {
        LatLng held = pointAt(focusX - dx, focusY - dy);
        float zoom = clampZoom(camera.zoom + (float) (Math.log(scale) / Math.log(2)));
        double size = worldSize(zoom);
        LatLng target = new LatLng(latitude(mercatorY(held.latitude) - (focusY - view.getHeight() / 2f) / size),
                longitude(mercatorX(held.longitude) - (focusX - view.getWidth() / 2f) / size));
        moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(target, zoom, camera.tilt, camera.bearing)));
    }

    LatLng pointAt(float x, float y) {
        double size = worldSize(camera.zoom);
        return new LatLng(latitude(mercatorY(camera.target.latitude) + (y - view.getHeight() / 2f) / size),
                longitude(mercatorX(camera.target.longitude) + (x - view.getWidth() / 2f) / size));
    }

    PointF screenLocation(LatLng point) {
        double size = worldSize(camera.zoom);
        return new PointF((float) ((mercatorX(point.longitude) - mercatorX(camera.target.longitude)) * size + view.getWidth() / 2f),
                (float) ((mercatorY(point.latitude) - mercatorY(camera.target.latitude)) * size + view.getHeight() / 2f));
    }

    private CameraPosition moved(CameraUpdate update) {
        if (update.position != null) {
            return update.position;
        }
        if (update.bounds == null) {
            return new CameraPosition(camera.target, clampZoom(update.zoom), camera.tilt, camera.bearing);
        }
        // the zoom at which the bounds fill the view less the padding on each side
        LatLngBounds b = update.bounds;
        double width = (view.getWidth() - 2 * update.padding) / worldSize(0);
        double height = (view.getHeight() - 2 * update.padding) / worldSize(0);
        double spanX = mercatorX(b.northeast.longitude) - mercatorX(b.southwest.longitude);
        double spanY = mercatorY(b.southwest.latitude) - mercatorY(b.northeast.latitude);
        float zoom = width > 0 && height > 0
                ? clampZoom((float) (Math.log(Math.min(width / spanX, height / spanY)) / Math.log(2))) : camera.zoom;
        LatLng centre = new LatLng(latitude((mercatorY(b.southwest.latitude) + mercatorY(b.northeast.latitude)) / 2),
                (b.southwest.longitude + b.northeast.longitude) / 2);
        return new CameraPosition(centre, zoom, 0, 0);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** The world's width in pixels at a zoom. */
    private double worldSize(float zoom) {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    /** Web Mercator, 0 to 1 from west to east and from north to south. */
    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double longitude(double x) {
        return x * 360 - 180;
    }

    private static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
