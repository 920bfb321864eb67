/*
 * Serializable so ResultClickHandler can put it in a Bundle; it carries only an id and a title.
 */
package com.fendaren.animeimages.model.search;

import java.io.Serializable;

/**
 * A keyword result of a search: the album that it opens.
 */
public class Keyword implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
