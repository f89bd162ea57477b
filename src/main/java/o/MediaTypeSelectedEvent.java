/*
 * Represents an analytics event for a media type being selected, holding a channel, a media type
 * and four optional parameters. getProperties flattens these into a string-keyed map under the
 * event name "MediaTypeSelected". The channel URL and media type are always written, and each
 * optional value is written only when it is present. equals, hashCode and toString use value
 * semantics over all six fields, and two null optionals count as equal.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MediaTypeSelectedEvent implements AnalyticsEvent {
    private final Channel channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final AdminStatus isAdmin;
    private final MediaType mediaType;
    private final OtherUserIdParam otherUserId;

    /**
     * Only the channel and the media type are checked for null; the other four may be null and are
     * then left out of the properties.
     */
    public MediaTypeSelectedEvent(final Channel _channelUrl, final ChannelCustomType channelCustomType, final ChannelMemberCount channelMemberCount, final AdminStatus isAdmin, final MediaType _media_type, final OtherUserIdParam otherUserId) {
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(_media_type, "_media_type");
        this.channelUrl = _channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = isAdmin;
        this.mediaType = _media_type;
        this.otherUserId = otherUserId;
    }

    @Override
    public Map<String, Object> getProperties() {
        // A new HashMap is built on each call, so a caller can change the result without affecting
        // the event or later calls.
        final Map<String, Object> mutableMapOf = new HashMap<String, Object>();
        mutableMapOf.put("eventName", "MediaTypeSelected");
        mutableMapOf.put("channelUrl", this.channelUrl.getUrl());
        final ChannelCustomType channelCustomType = this.channelCustomType;
        // An absent optional adds no key at all rather than a null value; with only the two
        // required fields set, the map has three entries: eventName, channelUrl and media_type.
        if (channelCustomType != null) {
            mutableMapOf.put("channel_custom_type", channelCustomType.getValue());
        }
        final ChannelMemberCount channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            mutableMapOf.put("channel_member_count", channelMemberCount.getValue());
        }
        final AdminStatus isAdmin = this.isAdmin;
        if (isAdmin != null) {
            mutableMapOf.put("isAdmin", isAdmin.isAdmin());
        }
        mutableMapOf.put("media_type", this.mediaType.getType());
        final OtherUserIdParam otherUserId = this.otherUserId;
        if (otherUserId != null) {
            mutableMapOf.put("other_user_id", otherUserId.getValue());
        }
        return mutableMapOf;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaTypeSelectedEvent)) {
            return false;
        }
        final MediaTypeSelectedEvent mediaTypeSelectedEvent = (MediaTypeSelectedEvent)o;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, which matches
        // the way hashCode gives 0 for a null field.
        return Intrinsics.areEqual(this.channelUrl, mediaTypeSelectedEvent.channelUrl) && Intrinsics.areEqual(this.channelCustomType, mediaTypeSelectedEvent.channelCustomType) && Intrinsics.areEqual(this.channelMemberCount, mediaTypeSelectedEvent.channelMemberCount) && Intrinsics.areEqual(this.isAdmin, mediaTypeSelectedEvent.isAdmin) && Intrinsics.areEqual(this.mediaType, mediaTypeSelectedEvent.mediaType) && Intrinsics.areEqual(this.otherUserId, mediaTypeSelectedEvent.otherUserId);
    }

    @Override
    public int hashCode() {
        final int hashCode = this.channelUrl.hashCode();
        final ChannelCustomType channelCustomType = this.channelCustomType;
        // hashCode2 starts at 0 so an absent otherUserId adds 0, the same as the other optionals.
        int hashCode2 = 0;
        int hashCode3;
        if (channelCustomType == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = channelCustomType.hashCode();
        }
        final ChannelMemberCount channelMemberCount = this.channelMemberCount;
        int hashCode4;
        if (channelMemberCount == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = channelMemberCount.hashCode();
        }
        final AdminStatus isAdmin = this.isAdmin;
        int hashCode5;
        if (isAdmin == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = isAdmin.hashCode();
        }
        final int hashCode6 = this.mediaType.hashCode();
        final OtherUserIdParam otherUserId = this.otherUserId;
        if (otherUserId != null) {
            hashCode2 = otherUserId.hashCode();
        }
        // Folds the six hashes in field order with the multiply-by-31 scheme, letting int overflow
        // wrap; a null optional adds 0 at its step but still shifts the later terms.
        return ((((hashCode * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode2;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The labels follow the constructor parameter names, not the property keys, so toString
        // output cannot be used as a property key list.
        sb.append("MediaTypeSelected(_channelUrl=");
        sb.append(this.channelUrl);
        sb.append(", _channel_custom_type=");
        sb.append(this.channelCustomType);
        sb.append(", _channel_member_count=");
        sb.append(this.channelMemberCount);
        sb.append(", _isAdmin=");
        sb.append(this.isAdmin);
        sb.append(", _media_type=");
        sb.append(this.mediaType);
        sb.append(", _other_user_id=");
        sb.append(this.otherUserId);
        sb.append(')');
        return sb.toString();
    }
}
