// Stands in for AMap's MapView (com.amap.api.maps.MapView, 3dmap 7.7.0), whose map is drawn by a native GL
// renderer that does not run here (no GL, no native libraries). This plain view draws no map: it holds the
// markers the app adds as labels placed by its AMap's projection, and hands a tap on it to the app's
// map-click listener as the point under the tap (a click with no touch, as from the keyboard or the start
// command, taps the middle of the view: the camera's target). Only the members the app calls.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final AMap map;
    /** The bubble of the marker whose info window is shown (its tag is that marker), else gone. */
    final TextView infoWindow;
    private float tapX = -1;
    private float tapY = -1;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        infoWindow = new TextView(context);
        infoWindow.setBackgroundColor(Color.WHITE);
        infoWindow.setGravity(Gravity.CENTER);
        infoWindow.setVisibility(View.GONE);
        addView(infoWindow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    // The renderer's lifecycle: nothing to start, save or free here.
    public final void onCreate(Bundle savedInstanceState) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onSaveInstanceState(Bundle outState) {
    }

    public final void onDestroy() {
    }

    /** A marker's label: a tap on it is a tap on the marker. */
    TextView newMarkerLabel() {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        label.setOnClickListener(v -> map.markerClicked((Marker) v.getTag()));
        addView(label, getChildCount() - 1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            tapX = event.getX();
            tapY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        float x = tapX < 0 ? getWidth() / 2f : tapX;
        float y = tapY < 0 ? getHeight() / 2f : tapY;
        tapX = tapY = -1;
        map.mapClicked(x, y);
        return true;
    }

    /** Each marker's label sits with its icon's anchor (bottom middle by default) on the marker's point. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != infoWindow && child.getTag() instanceof Marker) {
                Marker marker = (Marker) child.getTag();
                PointF p = map.screenLocation(marker.getPosition());
                int x = Math.round(p.x - child.getMeasuredWidth() * marker.getOptions().getAnchorU());
                int y = Math.round(p.y - child.getMeasuredHeight() * marker.getOptions().getAnchorV());
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
        }
        if (infoWindow.getTag() instanceof Marker) {
            View label = null;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != infoWindow && getChildAt(i).getTag() == infoWindow.getTag()) {
                    label = getChildAt(i);
                }
            }
            if (label != null) {
                int x = (label.getLeft() + label.getRight() - infoWindow.getMeasuredWidth()) / 2;
                int y = label.getTop() - infoWindow.getMeasuredHeight();
                infoWindow.layout(x, y, x + infoWindow.getMeasuredWidth(), label.getTop());
            }
        }
    }
}
