// Stands in for AMap's UiSettings (com.amap.api.maps.UiSettings, 3dmap 7.7.0), the controls the native
// renderer draws over the map: the stand-in map draws none, so the settings are only kept. Only the members
// the app calls.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean myLocationButtonEnabled;
    private boolean scaleControlsEnabled;
    private int logoPosition;

    /**
     * Each setting is only stored and nothing here reads it, whereas in AMap these show or hide
     * the zoom buttons, location button and scale bar and move the logo.
     */
    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setLogoPosition(int position) {
        logoPosition = position;
    }
}
