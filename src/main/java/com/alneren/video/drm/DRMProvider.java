package com.alneren.video.drm;

/** The DRM scheme of a stream's licence; the player's DRM configuration is Widevine. */
public enum DRMProvider {
    NONE,
    WIDEVINE
}
