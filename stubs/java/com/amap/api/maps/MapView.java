// Stands in for AMap's MapView (com.amap.api.maps.MapView, 3dmap 7.7.0), whose map is drawn by a native GL
// renderer that does not run here (no GL, no native libraries). This plain view draws no map: it holds the
// markers the app adds as labels placed by its AMap's projection, and hands a tap on it to the app's
// map-click listener as the point under the tap (a click with no touch, as from the keyboard or the start
// command, taps the middle of the view: the camera's target). As AMap's gestures do, a one-finger drag pans
// the camera with the finger and a two-finger pinch zooms it around the fingers (a drag that starts on a
// marker moves the map too); neither is a tap. Only the members the app calls.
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
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final AMap map;
    /** The bubble of the marker whose info window is shown (its tag is that marker), else gone. */
    final TextView infoWindow;
    private float tapX = -1;
    private float tapY = -1;
    /** Where the fingers were at the last touch event the map followed: their middle and their distance apart. */
    private float lastX;
    private float lastY;
    private float lastSpan;
    /** Whether the fingers have moved the map since they came down (then lifting them is no tap). */
    private boolean moved;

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

    /** Takes the touch from a marker's label once the finger moves or a second one comes down: the map moves. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            follow(event);
            moved = action == MotionEvent.ACTION_POINTER_DOWN;
        }
        return moved || (action == MotionEvent.ACTION_MOVE && Math.hypot(middle(event, true) - lastX,
                middle(event, false) - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop());
    }

    /**
     * Only one-finger pan and two-finger pinch zoom are handled here; the double-tap zoom,
     * two-finger rotate and tilt and fling of AMap's own gestures do nothing in this stub.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                follow(event);
                moved = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // another finger on or off: the gesture goes on from where the fingers now are
                follow(event);
                moved = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = middle(event, true);
                float y = middle(event, false);
                if (moved || Math.hypot(x - lastX, y - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    float span = span(event);
                    map.moveBy(x - lastX, y - lastY, lastSpan > 0 && span > 0 ? span / lastSpan : 1, x, y);
                    follow(event);
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    tapX = event.getX();
                    tapY = event.getY();
                }
                break;
        }
        if (moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
            // the view's own click handling hears the gesture ended, not a tap
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Keeps where the fingers are now (those still down): their middle and how far apart they are. */
    private void follow(MotionEvent event) {
        lastX = middle(event, true);
        lastY = middle(event, false);
        lastSpan = span(event);
    }

    /** The middle of the fingers still down, across (x) or down the view. */
    private static float middle(MotionEvent event, boolean x) {
        float sum = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (!lifted(event, i)) {
                sum += x ? event.getX(i) : event.getY(i);
                count++;
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    /** How far apart the first two fingers still down are, or 0 for one finger. */
    private static float span(MotionEvent event) {
        float[] at = new float[4];
        int count = 0;
        for (int i = 0; i < event.getPointerCount() && count < 2; i++) {
            if (!lifted(event, i)) {
                at[2 * count] = event.getX(i);
                at[2 * count + 1] = event.getY(i);
                count++;
            }
        }
        return count < 2 ? 0 : (float) Math.hypot(at[2] - at[0], at[3] - at[1]);
    }

    /** Whether the pointer at this index is the one this event lifts. */
    private static boolean lifted(MotionEvent event, int index) {
        return event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == index;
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
