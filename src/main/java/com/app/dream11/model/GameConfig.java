package com.app.dream11.model;

import java.io.Serializable;

/**
 * The selected game's settings.
 */
public class GameConfig implements Serializable {
    private String wlsSlug;
    private String gameId;
    private String wlsId;
    private boolean dreamTeamEnabled;

    public GameConfig(String wlsSlug) {
        this.wlsSlug = wlsSlug;
    }

    public String getWLSSlug() {
        return wlsSlug;
    }

    public String getGameId() {
        return gameId;
    }

    /** The site's id, as text (e.g. "1"). */
    public String getWlsId() {
        return wlsId;
    }

    public boolean isDreamTeamEnabled() {
        return dreamTeamEnabled;
    }

    public void setWlsSlug(String wlsSlug) {
        this.wlsSlug = wlsSlug;
    }
}
