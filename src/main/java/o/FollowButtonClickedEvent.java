/*
 * Captures the nine values that describe a follow-button click and turns them into an analytics
 * payload. The constructor rejects nulls and stores each wrapper. invoke unwraps each wrapper
 * through its getter into a fresh map tagged with a fixed event name. equals, hashCode and
 * toString treat the nine fields as the object's whole identity. All fields are final, so an
 * instance never changes after construction.
 */
package o;

import app.EventSource;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class FollowButtonClickedEvent implements AnalyticsEvent {

    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final ConnectionStatus connectionStatus;
    private final AdminFlag isAdmin;
    private final OtherUserId otherUserId;
    private final OtherUserType otherUserType;
    private final SlotPosition slotPosition;
    private final EventSource source;

    public FollowButtonClickedEvent(
            ChannelUrl _channelUrl,
            ChannelCustomType _channel_custom_type,
            ChannelMemberCount _channel_member_count,
            ConnectionStatus _connectionStatus,
            AdminFlag _isAdmin,
            OtherUserId _other_user_id,
            OtherUserType _other_user_type,
            SlotPosition _slotPosition,
            EventSource _source) {
        // Each check throws before any field is assigned if its argument is null, naming the
        // parameter in the message; this is what lets invoke and hashCode dereference every field
        // without further null checks.
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(_channel_custom_type, "_channel_custom_type");
        Intrinsics.checkNotNullParameter(_channel_member_count, "_channel_member_count");
        Intrinsics.checkNotNullParameter(_connectionStatus, "_connectionStatus");
        Intrinsics.checkNotNullParameter(_isAdmin, "_isAdmin");
        Intrinsics.checkNotNullParameter(_other_user_id, "_other_user_id");
        Intrinsics.checkNotNullParameter(_other_user_type, "_other_user_type");
        Intrinsics.checkNotNullParameter(_slotPosition, "_slotPosition");
        Intrinsics.checkNotNullParameter(_source, "_source");
        channelUrl = _channelUrl;
        channelCustomType = _channel_custom_type;
        channelMemberCount = _channel_member_count;
        connectionStatus = _connectionStatus;
        isAdmin = _isAdmin;
        otherUserId = _other_user_id;
        otherUserType = _other_user_type;
        slotPosition = _slotPosition;
        source = _source;
    }

    @Override
    public Map<String, Object> invoke() {
        // A new map is built on every call, so a caller may modify the result without affecting
        // later calls; HashMap keeps no key order.
        Map<String, Object> map = new HashMap<>();
        // The keys are literal strings that mix camelCase and snake_case; whatever reads the map
        // sees exactly these spellings, so renaming a field leaves the key unchanged but editing a
        // string changes the payload.
        map.put("eventName", "FollowButtonClicked");
        map.put("channelUrl", channelUrl.getChannelUrl());
        map.put("channel_custom_type", channelCustomType.getCustomType());
        map.put("channel_member_count", channelMemberCount.getMemberCount());
        map.put("connectionStatus", connectionStatus.getStatus());
        map.put("isAdmin", isAdmin.isAdmin());
        map.put("other_user_id", otherUserId.getUserId());
        map.put("other_user_type", otherUserType.getType());
        map.put("slotPosition", slotPosition.getPosition());
        map.put("source", source.getValue());
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FollowButtonClickedEvent)) {
            return false;
        }
        FollowButtonClickedEvent that = (FollowButtonClickedEvent) other;
        // Intrinsics.areEqual is a null-tolerant equals; since the constructor forbids nulls, it
        // amounts here to calling equals on each field. Fields are compared in declaration order,
        // and the first mismatch returns false.
        if (!Intrinsics.areEqual(channelUrl, that.channelUrl))
            return false;
        if (!Intrinsics.areEqual(channelCustomType, that.channelCustomType))
            return false;
        if (!Intrinsics.areEqual(channelMemberCount, that.channelMemberCount))
            return false;
        if (!Intrinsics.areEqual(connectionStatus, that.connectionStatus))
            return false;
        if (!Intrinsics.areEqual(isAdmin, that.isAdmin))
            return false;
        if (!Intrinsics.areEqual(otherUserId, that.otherUserId))
            return false;
        if (!Intrinsics.areEqual(otherUserType, that.otherUserType))
            return false;
        if (!Intrinsics.areEqual(slotPosition, that.slotPosition))
            return false;
        if (!Intrinsics.areEqual(source, that.source))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the nine field hashes as a base-31 polynomial in declaration order, over the
        // same fields equals compares, so equal events hash alike. With hashes h1 to h4 for the
        // first four fields, the next statement leaves ((h1*31+h2)*31+h3)*31+h4; int overflow
        // wraps silently.
        int i = channelUrl.hashCode();
        i = ((i * 31 + channelCustomType.hashCode()) * 31 + channelMemberCount.hashCode()) * 31 + connectionStatus.hashCode();
        i = (i * 31 + isAdmin.hashCode()) * 31 + otherUserId.hashCode();
        i = (i * 31 + otherUserType.hashCode()) * 31 + slotPosition.hashCode();
        return i * 31 + source.hashCode();
    }

    @Override
    public String toString() {
        // The text starts with the event name rather than the class name and labels each value
        // with its constructor parameter name; each wrapper is appended through its own toString.
        return (new StringBuilder("FollowButtonClicked(_channelUrl=")).append(channelUrl).append(", _channel_custom_type=").append(channelCustomType).append(", _channel_member_count=").append(channelMemberCount).append(", _connectionStatus=").append(connectionStatus).append(", _isAdmin=").append(isAdmin).append(", _other_user_id=").append(otherUserId).append(", _other_user_type=").append(otherUserType).append(", _slotPosition=").append(slotPosition).append(", _source=").append(source).append(')').toString();
    }
}
