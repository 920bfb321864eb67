/*
 * Read-only once built: instances come from parsing, as the tests do with Gson. They are
 * Serializable so they can travel in a Bundle.
 */
package com.fendaren.animeimages.model;

import java.io.Serializable;

/**
 * One album as the API gives it; its images come from the album request by id.
 */
public class Album implements Serializable {
    private String id;
    private String title;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
