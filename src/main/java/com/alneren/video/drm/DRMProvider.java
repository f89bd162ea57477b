package com.alneren.video.drm;

/** The DRM scheme of a stream's licence; the player's DRM configuration is Widevine. */
public enum DRMProvider {
    NONE,
    WIDEVINE,
    PLAYREADY;

    /** The provider a source's "provider" names (any case); any other value is NONE. */
    public static DRMProvider fromValue(String value) {
        for (DRMProvider provider : values()) {
            if (provider.name().equalsIgnoreCase(value)) {
                return provider;
            }
        }
        return NONE;
    }
}
