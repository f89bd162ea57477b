package com.app.dream11.model;

import java.io.Serializable;

/**
 * The selected game's settings.
 */
public class GameConfig implements Serializable {
    private String id;
    private WlsConfig wlsConfig = new WlsConfig();
    private String wlsSlug;
    private String gameId;
    private String wlsId;
    private boolean dreamTeamEnabled;
    private String gameName;
    private String displayName;
    private String iconImage;
    private NavAnimationDetails navAnimationDetails;
    private SportsIconConfig sportsIconConfig;

    public GameConfig(String wlsSlug) {
        this.wlsSlug = wlsSlug;
    }

    public String getWLSSlug() {
        return wlsSlug;
    }

    public String getId() {
        return id;
    }

    /** The game's site artwork. */
    public WlsConfig getWlsConfig() {
        return wlsConfig;
    }

    public static class WlsConfig implements Serializable {
        private String newTeamPreviewBackground;
        private String newTeamCardBackground;

        public String getNewTeamPreviewBackground() {
            return newTeamPreviewBackground;
        }

        public String getNewTeamCardBackground() {
            return newTeamCardBackground;
        }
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

    public String getGameName() {
        return gameName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIconImage() {
        return iconImage;
    }

    /** The sport tab's animation, null when the game has none. */
    public NavAnimationDetails getNavAnimationDetails() {
        return navAnimationDetails;
    }

    /** The sport's icons, null when the game has none. */
    public SportsIconConfig getSportsIconConfig() {
        return sportsIconConfig;
    }

    /** An animation file for the sport's tab and the time window it shows in. */
    public static class NavAnimationDetails implements Serializable {
        private String url;
        private String startsAt;
        private String expiresAt;
        private String v2Url;

        public String getUrl() {
            return url;
        }

        public String getStartsAt() {
            return startsAt;
        }

        public String getExpiresAt() {
            return expiresAt;
        }

        public String getV2Url() {
            return v2Url;
        }
    }

    /** The sport's icon, its selected icon and its empty-state image. */
    public static class SportsIconConfig implements Serializable {
        private String iconImage;
        private String selectedIconImage;
        private String emptyStateUrl;

        public String getIconImage() {
            return iconImage;
        }

        public String getSelectedIconImage() {
            return selectedIconImage;
        }

        public String getEmptyStateUrl() {
            return emptyStateUrl;
        }
    }
}
