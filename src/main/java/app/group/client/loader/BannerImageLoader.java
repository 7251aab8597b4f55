/*
 * Loads each home banner image into its ImageView through Glide.
 */
package app.group.client.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pridevex.group.common.enpty.BannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Home banner loader: each item is a BannerBean whose image is a mipmap id (the built-in ads) or
 * an image URL (ads from the server), loaded with Glide.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Every banner item must be a BannerBean, or the cast throws. Glide's load takes the
        // getter's value as is, whether resource id or URL, and ties the request to the context's
        // lifecycle.
        Glide.with(context).load(((BannerBean) path).getAd_image_path()).into(imageView);
    }
}
