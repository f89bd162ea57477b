package com.app.dream11.model;

import java.io.Serializable;

/**
 * The selected game's settings.
 */
public class GameConfig implements Serializable {
    private String wlsSlug;

    public GameConfig(String wlsSlug) {
        this.wlsSlug = wlsSlug;
    }

    public String getWlsSlug() {
        return wlsSlug;
    }

    public void setWlsSlug(String wlsSlug) {
        this.wlsSlug = wlsSlug;
    }
}
