// Stand-in for Banner 1.4.x's DefaultTransformer, written from the app's calls.
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Plain slide: every page is drawn at its own place, unscaled and opaque.
 */
public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(0f);
        page.setScaleX(1f);
        page.setAlpha(1f);
    }
}
