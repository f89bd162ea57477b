/*
 * Stands in for the IAB Open Measurement SDK (partner build "vmax"), which is not public. A plain
 * stand-in: sessions and events are accepted and do nothing; no measurement script runs.
 */
package com.iab.omid.library.vmax.adsession;

import com.iab.omid.library.vmax.adsession.media.VastProperties;

public final class AdEvents {
    private AdEvents() {
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        return new AdEvents();
    }

    public void impressionOccurred() {
    }

    public void loaded(VastProperties vastProperties) {
    }
}
