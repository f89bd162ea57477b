package com.app.dream11.model;

/**
 * One API cache category and its version, from the cache configuration.
 */
public class APICategory {
    private String category;
    private String categoryVersion;

    public String getCategory() {
        return category;
    }

    public String getCategoryVersion() {
        return categoryVersion;
    }
}
