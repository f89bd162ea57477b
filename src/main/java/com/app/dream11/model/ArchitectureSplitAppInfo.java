/*
 * Serializable holder for a single app URL string, which starts as an empty string rather than
 * null until setAppUrl replaces it.
 */
package com.app.dream11.model;

import java.io.Serializable;

import support.JsonName;

public final class ArchitectureSplitAppInfo implements Serializable {
    @JsonName("appUrl")
    private String appUrl = "";

    public final String getAppUrl() {
        return this.appUrl;
    }

    public final void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
