/*
 * Holds the details of a feed banner click in final fields and turns them into a flat
 * name-to-value map through invoke. The constructor rejects null for every argument except source.
 * invoke, equals, hashCode and toString all handle a missing source the same way: it is left out
 * of the map, compared as null, hashed as zero and printed as null.
 */
package o;

import app.ImageUrlString;

import app.EventSource;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class FeedBannerClickedEvent implements AnalyticsEvent {
    private final BannerId bannerId;
    private final IdValue id;
    private final ImageUrlString imageUrl;
    private final RedirectUrl redirectUrl;
    private final RegistrationSource registrationSource;
    private final SlotPosition slotPosition;
    private final EventSource source;
    private final addKeyAttribute utmRedirection;

    public FeedBannerClickedEvent(final BannerId bannerId, final IdValue id, final ImageUrlString imageUrl, final RedirectUrl redirectUrl, final RegistrationSource registrationSource, final SlotPosition slotPosition, final EventSource source, final addKeyAttribute utmRedirection) {
        // Each message passed to requireNonNull names its argument, so a NullPointerException
        // shows which argument was null.
        this.bannerId = Objects.requireNonNull(bannerId, "_bannerId");
        this.id = Objects.requireNonNull(id, "_id");
        this.imageUrl = Objects.requireNonNull(imageUrl, "_imageUrl");
        this.redirectUrl = Objects.requireNonNull(redirectUrl, "_redirectUrl");
        this.registrationSource = Objects.requireNonNull(registrationSource, "_registrationSource");
        this.slotPosition = Objects.requireNonNull(slotPosition, "_slotPosition");
        // source is optional
        this.source = source;
        this.utmRedirection = Objects.requireNonNull(utmRedirection, "_utm_redirection");
    }

    @Override
    public Map<String, Object> invoke() {
        // Because a HashMap is used, the keys of the returned map come back in no fixed order.
        final Map hashMap = new HashMap();
        // The fixed eventName entry sits beside the field entries; every other key is the field's
        // analytics name, and utm_redirection is written in snake case.
        hashMap.put("eventName", "FeedBannerClicked");
        hashMap.put("bannerId", this.bannerId.valueOf());
        hashMap.put("id", this.id.getValue());
        hashMap.put("imageUrl", this.imageUrl.getValue());
        hashMap.put("redirectUrl", this.redirectUrl.valueOf());
        hashMap.put("registrationSource", this.registrationSource.getValue());
        hashMap.put("slotPosition", this.slotPosition.getValue());
        // When source is null, the key is left out rather than mapped to null, so the map holds
        // nine entries when a source is present and eight when it is not.
        if (this.source != null) {
            hashMap.put("source", this.source.getValue());
        }
        hashMap.put("utm_redirection", this.utmRedirection.getValue());
        return hashMap;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedBannerClickedEvent)) {
            return false;
        }
        final FeedBannerClickedEvent feedBannerClickedEvent = (FeedBannerClickedEvent)o;
        // Objects.equals is used for every field, which covers the nullable source; the other
        // fields cannot be null after construction.
        return Objects.equals(this.bannerId, feedBannerClickedEvent.bannerId) && Objects.equals(this.id, feedBannerClickedEvent.id) && Objects.equals(this.imageUrl, feedBannerClickedEvent.imageUrl) && Objects.equals(this.redirectUrl, feedBannerClickedEvent.redirectUrl) && Objects.equals(this.registrationSource, feedBannerClickedEvent.registrationSource) && Objects.equals(this.slotPosition, feedBannerClickedEvent.slotPosition) && Objects.equals(this.source, feedBannerClickedEvent.source) && Objects.equals(this.utmRedirection, feedBannerClickedEvent.utmRedirection);
    }

    @Override
    public int hashCode() {
        final int hashCode = this.bannerId.hashCode();
        final int hashCode2 = this.id.hashCode();
        final int hashCode3 = this.imageUrl.hashCode();
        final int hashCode4 = this.redirectUrl.hashCode();
        final int hashCode5 = this.registrationSource.hashCode();
        final int hashCode6 = this.slotPosition.hashCode();
        int hashCode7;
        // A null source adds 0, so two equal events with no source still get the same hash.
        if (this.source == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = this.source.hashCode();
        }
        // This is a 31-multiplier chain over the eight fields in declaration order; each step
        // computes previous*31+next, and int overflow wraps without an error.
        return ((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + this.utmRedirection.hashCode();
    }

    @Override
    public String toString() {
        // The labels reuse the underscored names from the constructor's null-check messages, and a
        // null source prints as null.
        return new StringBuilder().append("FeedBannerClicked(_bannerId=").append(this.bannerId).append(", _id=").append(this.id).append(", _imageUrl=").append(this.imageUrl).append(", _redirectUrl=").append(this.redirectUrl).append(", _registrationSource=").append(this.registrationSource).append(", _slotPosition=").append(this.slotPosition).append(", _source=").append(this.source).append(", _utm_redirection=").append(this.utmRedirection).append(')').toString();
    }
}
