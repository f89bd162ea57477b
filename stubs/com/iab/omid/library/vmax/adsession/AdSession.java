/*
 * Stands in for the IAB Open Measurement SDK (partner build "vmax"), which is not public. A plain
 * stand-in: sessions and events are accepted and do nothing; no measurement script runs.
 */
package com.iab.omid.library.vmax.adsession;

import android.view.View;

import java.util.UUID;

public final class AdSession {
    private final String adSessionId = UUID.randomUUID().toString();

    private AdSession() {
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        return new AdSession();
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public void registerAdView(View adView) {
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
    }

    public void start() {
    }

    public void finish() {
    }
}
