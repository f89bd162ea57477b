/*
 * Represents an analytics event for a chat that failed to open, holding seven values and
 * flattening them into a string-keyed map through toMap. The channel URL and mobile-verified flag
 * are always written, and every other value becomes a map entry only when it is non-null. equals,
 * hashCode and toString each cover all seven fields, so two events built from equal values compare
 * equal and hash alike.
 */
package o;

import app.EventSource;
import java.util.HashMap;
import java.util.Map;

public final class ChatOpenFailedEvent implements AnalyticsEvent {
    private final ChannelUrl channelUrl;
    private final ChannelMemberCount channelMemberCount;
    private final ChannelCustomType channelCustomType;
    private final IsAdmin isAdmin;
    private final IsMobileVerified isMobileVerified;
    private final UserId otherUserId;
    private final EventSource source;

    /**
     * The parameter order puts custom type before member count, the reverse of the field
     * declarations. Only the URL and the mobile-verified flag go through the not-null checks, so
     * the other five may be null.
     */
    public ChatOpenFailedEvent(ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, IsAdmin isAdmin, IsMobileVerified isMobileVerified, UserId otherUserId, EventSource source) {
        Checks.checkNotNullParameter(channelUrl, "_channelUrl");
        Checks.checkNotNullParameter(isMobileVerified, "_isMobileVerified");
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = isAdmin;
        this.isMobileVerified = isMobileVerified;
        this.otherUserId = otherUserId;
        this.source = source;
    }

    @Override // o.AnalyticsEvent
    public final Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap();
        // Map keys mix spellings such as channelUrl and channel_custom_type and are written as
        // they stand, so renaming any key changes the map that consumers read; HashMap keeps no
        // key order.
        map.put("eventName", "ChatOpenFailed");
        // channelUrl and isMobileVerified are read without a null test and rely on the constructor
        // checks.
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType customType = this.channelCustomType;
        if (customType != null) {
            map.put("channel_custom_type", customType.getValue());
        }
        ChannelMemberCount memberCount = this.channelMemberCount;
        if (memberCount != null) {
            map.put("channel_member_count", memberCount.getValue());
        }
        IsAdmin admin = this.isAdmin;
        if (admin != null) {
            map.put("isAdmin", admin.getValue());
        }
        map.put("isMobileVerified", this.isMobileVerified.getValue());
        UserId otherUser = this.otherUserId;
        if (otherUser != null) {
            map.put("otheer_user_id", otherUser.getValue());
        }
        EventSource eventSource = this.source;
        if (eventSource != null) {
            map.put("source", eventSource.getValue());
        }
        return map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatOpenFailedEvent)) {
            return false;
        }
        ChatOpenFailedEvent chatOpenFailedEvent = (ChatOpenFailedEvent) obj;
        return Checks.areEqual(this.channelUrl, chatOpenFailedEvent.channelUrl) && Checks.areEqual(this.channelCustomType, chatOpenFailedEvent.channelCustomType) && Checks.areEqual(this.channelMemberCount, chatOpenFailedEvent.channelMemberCount) && Checks.areEqual(this.isAdmin, chatOpenFailedEvent.isAdmin) && Checks.areEqual(this.isMobileVerified, chatOpenFailedEvent.isMobileVerified) && Checks.areEqual(this.otherUserId, chatOpenFailedEvent.otherUserId) && Checks.areEqual(this.source, chatOpenFailedEvent.source);
    }

    public final int hashCode() {
        int hashCode = this.channelUrl.hashCode();
        ChannelCustomType customType = this.channelCustomType;
        int hashCode2 = customType == null ? 0 : customType.hashCode();
        ChannelMemberCount memberCount = this.channelMemberCount;
        int hashCode3 = memberCount == null ? 0 : memberCount.hashCode();
        IsAdmin admin = this.isAdmin;
        int hashCode4 = admin == null ? 0 : admin.hashCode();
        int hashCode5 = this.isMobileVerified.hashCode();
        UserId otherUser = this.otherUserId;
        int hashCode6 = otherUser == null ? 0 : otherUser.hashCode();
        EventSource eventSource = this.source;
        // Folds the seven field hashes in declaration order as h = h*31 + next, using 0 for each
        // null optional field; for hashes 1,0,0,0,2,0,0 this gives (1*31^4 + 2)*31^2 = 923523*961
        // = 887505603.
        return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + (eventSource != null ? eventSource.hashCode() : 0);
    }

    public final String toString() {
        // Prints each field's own toString, including null for absent optional fields, under the
        // map's key spellings with a leading underscore.
        return "ChatOpenFailed(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _isAdmin=" + this.isAdmin + ", _isMobileVerified=" + this.isMobileVerified + ", _otheer_user_id=" + this.otherUserId + ", _source=" + this.source + ')';
    }
}
