/*
 * Same three fields as NewsItem, all read-only, and Serializable so it can be put in a Bundle.
 */
package com.fendaren.animeimages.model.search;

import java.io.Serializable;

/**
 * An image suggested by a search.
 */
public class SuggestItem implements Serializable {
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
