// Stand-in for Banner 1.4.x's OnBannerListener, written from the app's calls.
package com.youth.banner.listener;

/**
 * Told which page (0-based, in {@code setImages} order) was tapped.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
