/*
 * A lazy singleton around Glide. instance creates the shared object on its first call. Each load
 * method starts a Glide request from the stored context; the methods differ only in their
 * placeholder and error images.
 */
package com.pridevex.group.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pridevex.group.common.R;

/**
 * Image loading through Glide. One shared instance holds the application context, so callers
 * may pass any context, or null once the instance exists.
 */
public class ImageGlideUtil {

    /**
     * Set by instance on its first use; later calls return it and ignore their context argument.
     */
    public static ImageGlideUtil imageGlideUtil;

    public final Context context;

    public ImageGlideUtil(Context context) {
        this.context = context;
    }

    /**
     * synchronized, so concurrent first calls still create a single object.
     */
    public static synchronized ImageGlideUtil instance(Context context) {
        if (imageGlideUtil == null) {
            // The application context outlives every screen, so the singleton does not keep an
            // activity alive. Requests made with it follow the application's lifecycle, not a
            // screen's.
            imageGlideUtil = new ImageGlideUtil(context.getApplicationContext());
        }
        return imageGlideUtil;
    }

    /**
     * Loads a photo (local path or URL) as it is.
     */
    public void loadCamera(String url, ImageView imageView) {
        // Without a placeholder or error image, the view keeps whatever it showed until the load
        // finishes, and keeps it if the load fails.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads a photo into an "add photo" slot: while loading, and when there is none, the add
     * icon shows.
     */
    public void loadPhotoAdd(String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.icon_add_imgs2).error(R.mipmap.icon_add_imgs2).into(imageView);
    }

    /**
     * Loads an image with a default picture (e.g. the default avatar) shown while loading or on
     * failure.
     */
    public void loadUrlImage(String url, ImageView imageView, int defaultRes) {
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }
}
