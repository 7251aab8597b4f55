/*
 * Banner holding an image value and a link; both getters return "" in place of null.
 */
package com.pridevex.group.common.enpty;

import java.io.Serializable;

public class BannerBean implements Serializable {

    public Object ad_image_path;
    public String ad_link;

    public BannerBean(Object ad_image_path) {
        this.ad_image_path = ad_image_path;
    }

    public Object getAd_image_path() {
        return ad_image_path == null ? "" : ad_image_path;
    }

    public String getAd_link() {
        return ad_link == null ? "" : ad_link;
    }

    /**
     * Takes a String although the field is Object, so only the constructor or a direct assignment
     * can store another type; null is stored as "".
     */
    public void setAd_image_path(String ad_image_path) {
        this.ad_image_path = ad_image_path == null ? "" : ad_image_path;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link == null ? "" : ad_link;
    }
}
