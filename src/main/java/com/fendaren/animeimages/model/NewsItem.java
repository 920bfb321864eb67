/*
 * Read-only and Serializable, so it can travel in an intent bundle; the detail screen's
 * "newsbundle" extra carries it under "news".
 */
package com.fendaren.animeimages.model;

import java.io.Serializable;

/**
 * One image as the API gives it: the tile's image, the full-size image and the title.
 */
public class NewsItem implements Serializable {
    private String title;
    private String imageUrl;
    private String fullUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFullUrl() {
        return fullUrl;
    }
}
