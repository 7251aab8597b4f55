// Stand-in for PhotoView's PhotoView (a zoomable ImageView), written from the app's calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The full-screen picture in the photo viewer dialogs; the app only sets its drawable. */
public class PhotoView extends AppCompatImageView {

    /**
     * There is no pinch zoom or panning in this stub, unlike PhotoView, which zooms and pans the
     * picture.
     */
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
