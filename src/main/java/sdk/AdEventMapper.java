package sdk;

import androidx.media3.common.AdViewProvider;

import com.google.ads.interactivemedia.v3.api.AdEvent;

/**
 * Names IMA ad events by the player events FCVideoPlayer handles (adBreakStarted, adStarted,
 * adEnded, adSkipped, adTapped, adBreakEnded); other events are not sent.
 */
public final class AdEventMapper {
    private AdEventMapper() {
    }

    public static AdPlayerEvent map(AdEvent adEvent, AdViewProvider adViewProvider, boolean mapAdEvents) {
        if (adEvent == null || adEvent.getType() == null) {
            return null;
        }
        switch (adEvent.getType()) {
            case CONTENT_PAUSE_REQUESTED:
            case AD_BREAK_STARTED:
                return new AdPlayerEvent("adBreakStarted");
            case STARTED:
                return new AdPlayerEvent("adStarted");
            case COMPLETED:
                return new AdPlayerEvent("adEnded");
            case SKIPPED:
                return new AdPlayerEvent("adSkipped");
            case CLICKED:
                return new AdPlayerEvent("adTapped");
            case ALL_ADS_COMPLETED:
                return new AdPlayerEvent("adBreakEnded");
            default:
                return null;
        }
    }

    public static boolean isAdBreakStart(AdPlayerEvent event) {
        return "adBreakStarted".equals(event.getName());
    }

    public static boolean isAdBreakEnd(AdPlayerEvent event) {
        return "adBreakEnded".equals(event.getName());
    }
}
