package com.app.dream11.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The API cache configuration: a global version (and the key it is saved under) and the per-category
 * versions.
 */
public class APICategoryResponse {
    private String globalCategoryVersionKey;
    private String globalCategoryVersion;
    private List<APICategory> apiCategoryList = new ArrayList<>();

    public String getGlobalCategoryVersionKey() {
        return globalCategoryVersionKey;
    }

    public String getGlobalCategoryVersion() {
        return globalCategoryVersion;
    }

    public List<APICategory> getAPICategoryList() {
        return apiCategoryList;
    }
}
