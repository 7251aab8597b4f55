/*
 * Describes one grid cell, and the constructor used decides its kind. The title constructor sets
 * title to true and leaves the image fields empty. The two tile constructors leave title false and
 * fill either imageUrl or imageId, and the other one stays null or 0.
 */
package com.pridevex.group.oldbean;

/**
 * One cell of the Work tab grid: either a section title, or a tile with a server icon url or a
 * bundled image id, its name and the id that decides which screen it opens.
 */
public class WorkingIconBean {
    /**
     * Only the single-argument constructor sets this, and both tile constructors leave it false.
     */
    public boolean title;
    public String titleName;
    public String imageUrl;
    /**
     * 0 for titles and for tiles built with an icon url.
     */
    public int imageId;
    /**
     * 0 for section titles, which no constructor gives an id.
     */
    public int localActivityId;

    /**
     * A section title.
     */
    public WorkingIconBean(String titleName) {
        this.title = true;
        this.titleName = titleName;
    }

    /**
     * A tile whose icon is loaded from imageUrl.
     */
    public WorkingIconBean(String imageUrl, String titleName, int localActivityId) {
        this.imageUrl = imageUrl;
        this.titleName = titleName;
        this.localActivityId = localActivityId;
    }

    /**
     * A tile with a bundled icon.
     */
    public WorkingIconBean(int imageId, String titleName, int localActivityId) {
        this.imageId = imageId;
        this.titleName = titleName;
        this.localActivityId = localActivityId;
    }

    public boolean isTitle() {
        return title;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageId() {
        return imageId;
    }

    public int getLocalActivityId() {
        return localActivityId;
    }
}
