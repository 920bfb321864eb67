package com.fendaren.animeimages.model;

/**
 * A row of the search history. The history arrives as plain keywords, so an entry carries nothing
 * that the app reads yet.
 */
public class SearchHistory {
}
