// Stands in for AMap's Marker (com.amap.api.maps.model.Marker, 3dmap 7.7.0), which lives in the native map
// renderer that does not run here. A marker is a plain label on the stand-in MapView: its icon with its
// title under it, placed at its position by the map's projection; a tap on it reaches the map's marker-click
// listener. Its info window is the map's one bubble showing title and snippet. Only the members the app calls.
package com.amap.api.maps.model;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final MarkerOptions options;
    private final TextView label;
    private final TextView infoWindow;
    private String title;
    private String snippet;
    private Object object;
    private Animation animation;

    /** Made by the stand-in AMap.addMarker: the label is this marker on the map, the info window the map's bubble. */
    public Marker(MarkerOptions options, TextView label, TextView infoWindow) {
        this.options = options;
        this.label = label;
        this.infoWindow = infoWindow;
        label.setTag(this);
        BitmapDescriptor icon = options.getIcon();
        if (icon != null && icon.getBitmap() != null) {
            label.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(label.getResources(), icon.getBitmap()), null, null);
        }
        setTitle(options.getTitle());
        snippet = options.getSnippet();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setTitle(String title) {
        this.title = title;
        label.setText(title);
        refreshInfoWindow();
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
        refreshInfoWindow();
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Nothing is drawn frame by frame here: the marker is at its place at once. */
    public boolean startAnimation() {
        return animation != null;
    }

    /** The map shows one info window at a time: showing this one moves the bubble here. */
    public void showInfoWindow() {
        infoWindow.setTag(this);
        infoWindow.setVisibility(View.VISIBLE);
        refreshInfoWindow();
    }

    private void hideInfoWindow() {
        if (isInfoWindowShown()) {
            infoWindow.setTag(null);
            infoWindow.setVisibility(View.GONE);
        }
    }

    private boolean isInfoWindowShown() {
        return infoWindow.getTag() == this;
    }

    public void remove() {
        hideInfoWindow();
        if (label.getParent() != null) {
            ((ViewGroup) label.getParent()).removeView(label);
        }
    }

    private void refreshInfoWindow() {
        if (isInfoWindowShown()) {
            infoWindow.setText(snippet == null || snippet.isEmpty() ? title : title + "\n" + snippet);
            infoWindow.requestLayout();
        }
    }
}
