/*
 * Turns an image-upload chat event into a flat analytics property map and gives the event value
 * semantics. Only the channel URL is required. Any other property may be null, and a null one is
 * left out of the map, matches only another null in equals, and hashes as 0. equals, hashCode and
 * toString walk the seven fields in declaration order, so a new field must be added to all of them
 * and to toProperties.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.ChannelMemberCount;
import o.HasCaption;
import shared.OtherUserIdLong;

import java.util.HashMap;
import java.util.Map;

public final class ChatImageUploaded implements AnalyticsEvent {
    private final ChannelUrlProperty channelUrl;
    private final ChannelCustomTypeProperty channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final HasCaption hasCaption;
    private final IsAdminProperty isAdmin;
    private final OtherUserIdLong otherUserId;
    private final SourceProperty source;

    public ChatImageUploaded(ChannelUrlProperty _channelUrl, ChannelCustomTypeProperty channelCustomType, ChannelMemberCount channelMemberCount, HasCaption hasCaption, IsAdminProperty isAdmin, OtherUserIdLong otherUserId, SourceProperty source) {
        // Throws, with the parameter name as the message, before any field is set. This is why
        // toProperties and hashCode can use channelUrl without a null check.
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        this.channelUrl = _channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.hasCaption = hasCaption;
        this.isAdmin = isAdmin;
        this.otherUserId = otherUserId;
        this.source = source;
    }

    @Override
    public Map<String, Object> toProperties() {
        // HashMap keeps no key order, and a null optional property is left out rather than stored
        // as a null value.
        Map<String, Object> map = new HashMap<>();
        // The event name is carried inside the map itself. Key styles are mixed, such as camelCase
        // "channelUrl" next to snake_case "channel_custom_type", so readers must match each key
        // exactly.
        map.put("eventName", "ChatImageUploaded");
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomTypeProperty customType = this.channelCustomType;
        if (customType != null) {
            map.put("channel_custom_type", customType.getValue());
        }
        ChannelMemberCount memberCount = this.channelMemberCount;
        if (memberCount != null) {
            map.put("channel_member_count", memberCount.getValue());
        }
        HasCaption caption = this.hasCaption;
        if (caption != null) {
            map.put("hasCaption", caption.getValue());
        }
        IsAdminProperty admin = this.isAdmin;
        if (admin != null) {
            map.put("isAdmin", admin.getValue());
        }
        OtherUserIdLong otherUser = this.otherUserId;
        if (otherUser != null) {
            map.put("other_user_id", otherUser.getValue());
        }
        SourceProperty imageSource = this.source;
        if (imageSource != null) {
            map.put("source", imageSource.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatImageUploaded)) {
            return false;
        }
        ChatImageUploaded other = (ChatImageUploaded) o;
        // Intrinsics.areEqual is null-aware: two nulls are equal, and otherwise the left value's
        // equals decides. The first mismatch ends the check.
        if (!Intrinsics.areEqual(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelCustomType, other.channelCustomType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelMemberCount, other.channelMemberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasCaption, other.hasCaption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdmin, other.isAdmin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserId, other.otherUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, or 0 for a null field, and
        // int overflow wraps. Example: a URL hash of 1 with every optional field null gives 31^6 =
        // 887503681.
        int hashCode = this.channelUrl.hashCode();
        ChannelCustomTypeProperty customType = this.channelCustomType;
        int hashCode2 = (customType == null ? 0 : customType.hashCode()) + (hashCode * 31);
        ChannelMemberCount memberCount = this.channelMemberCount;
        int hashCode3 = (hashCode2 * 31) + (memberCount == null ? 0 : memberCount.hashCode());
        HasCaption caption = this.hasCaption;
        int hashCode4 = (hashCode3 * 31) + (caption == null ? 0 : caption.hashCode());
        IsAdminProperty admin = this.isAdmin;
        int hashCode5 = (hashCode4 * 31) + (admin == null ? 0 : admin.hashCode());
        OtherUserIdLong otherUser = this.otherUserId;
        int hashCode6 = (hashCode5 * 31) + (otherUser == null ? 0 : otherUser.hashCode());
        SourceProperty imageSource = this.source;
        int hashCode7 = (hashCode6 * 31) + (imageSource != null ? imageSource.hashCode() : 0);
        return hashCode7;
    }

    @Override
    public String toString() {
        // Labels are underscore-prefixed field names and differ from the map keys, for example
        // _isAdmin versus "isAdmin".
        return "ChatImageUploaded(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _hasCaption=" + this.hasCaption + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ", _source=" + this.source + ')';
    }
}
