/*
 * Immutable event describing a closed chat. The constructor takes a required channel URL and seven
 * optional wrapped values. getParams flattens them into a string-keyed map under fixed keys, with
 * eventName set to ChatClosed. equals, hashCode and toString all cover the same eight fields, so
 * two events built from equal values compare and hash alike.
 */
package o;

import app.MessageCount;
import java.util.HashMap;
import java.util.Map;

/**
 * Event recorded when the user closes the chat.
 *
 * @param _channelUrl - channel url
 * @param _channel_custom_type - channel custom type
 * @param _noOfMessages - no of message
 * @param _other_user_id - other user id
 * @param _selection - selection
 * @param _source - source
 * @param _status - status
 * @param _timeSpent - time spent
 */
public final class ChatClosed implements TrackedEvent {
    /**
     * Only this field goes through NullChecks.checkParameter in the constructor, and getParams and
     * hashCode dereference it without a null test.
     */
    private final ChannelUrl channelUrl;
    /**
     * The other seven fields may hold null; a null field is left out of the getParams map and adds
     * 0 to hashCode.
     */
    private final ChannelCustomType channelCustomType;
    private final MessageCount noOfMessages;
    private final OtherUserId otherUserId;
    private final SelectionString selection;
    private final ChatSource source;
    private final ChatStatus status;
    private final TimeSpentLong timeSpent;

    public ChatClosed(ChannelUrl _channelUrl, ChannelCustomType _channel_custom_type,
                     MessageCount _noOfMessages, OtherUserId _other_user_id,
                     SelectionString _selection, ChatSource _source, ChatStatus _status, TimeSpentLong _timeSpent) {
        NullChecks.checkParameter(_channelUrl, "_channelUrl");
        this.channelUrl = _channelUrl;
        this.channelCustomType = _channel_custom_type;
        this.noOfMessages = _noOfMessages;
        this.otherUserId = _other_user_id;
        this.selection = _selection;
        this.source = _source;
        this.status = _status;
        this.timeSpent = _timeSpent;
    }

    @Override
    public Map<String, Object> getParams() {
        // A new map is built on every call, so a caller that changes it does not affect this
        // event; HashMap keeps no insertion order.
        Map<String, Object> params = new HashMap<>();
        params.put("eventName", "ChatClosed");
        // Keys mix camelCase and snake_case (channel_custom_type, other_user_id) and are emitted
        // exactly as written. Example: with only channelUrl set, the map holds two entries,
        // eventName and channelUrl.
        params.put("channelUrl", this.channelUrl.getUrl());
        ChannelCustomType channelCustomType = this.channelCustomType;
        if (channelCustomType != null) {
            params.put("channel_custom_type", channelCustomType.getCustomType());
        }
        // noOfMessages is stored as the unwrapped getCount value, not as the MessageCount wrapper;
        // the other optional fields are unwrapped the same way through their own getters.
        MessageCount noOfMessages = this.noOfMessages;
        if (noOfMessages != null) {
            params.put("noOfMessages", noOfMessages.getCount());
        }
        OtherUserId otherUserId = this.otherUserId;
        if (otherUserId != null) {
            params.put("other_user_id", otherUserId.getUserId());
        }
        SelectionString selection = this.selection;
        if (selection != null) {
            params.put("selection", selection.getValue());
        }
        ChatSource source = this.source;
        if (source != null) {
            params.put("source", source.getSource());
        }
        ChatStatus status = this.status;
        if (status != null) {
            params.put("status", status.getStatus());
        }
        TimeSpentLong timeSpent = this.timeSpent;
        if (timeSpent != null) {
            params.put("timeSpent", timeSpent.getValue());
        }
        return params;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(other instanceof ChatClosed)) {
            return false;
        }
        ChatClosed _channelclosed = (ChatClosed) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!NullChecks.areEqual(this.channelUrl, _channelclosed.channelUrl)) {
            return false;
        }
        if (!NullChecks.areEqual(this.channelCustomType, _channelclosed.channelCustomType)) {
            return false;
        }
        if (!NullChecks.areEqual(this.noOfMessages, _channelclosed.noOfMessages)) {
            return false;
        }
        if (!NullChecks.areEqual(this.otherUserId, _channelclosed.otherUserId)) {
            return false;
        }
        if (!NullChecks.areEqual(this.selection, _channelclosed.selection)) {
            return false;
        }
        if (!NullChecks.areEqual(this.source, _channelclosed.source)) {
            return false;
        }
        if (!NullChecks.areEqual(this.status, _channelclosed.status)) {
            return false;
        }
        if (!NullChecks.areEqual(this.timeSpent, _channelclosed.timeSpent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the eight fields in declaration order with multiplier 31, a null field counting as
        // 0. With every optional field null, the result is channelUrl.hashCode() times 31 to the
        // seventh power, wrapping on int overflow.
        int result = this.channelUrl.hashCode();
        ChannelCustomType channelCustomType = this.channelCustomType;
        // i stays 0 unless timeSpent is non-null, which keeps the null-as-0 rule for the last
        // term.
        int i = 0;
        int hashCode = (((((((result * 31) + (channelCustomType == null ? 0 : channelCustomType.hashCode())) * 31) + (this.noOfMessages == null ? 0 : this.noOfMessages.hashCode())) * 31) + (this.otherUserId == null ? 0 : this.otherUserId.hashCode())) * 31) + (this.selection == null ? 0 : this.selection.hashCode());
        ChatSource source = this.source;
        int hashCode2 = (((hashCode*31) + (source == null ? 0 : source.hashCode())) * 31) + (this.status == null ? 0 : this.status.hashCode());
        TimeSpentLong _timespent = this.timeSpent;
        if (_timespent != null) {
            i = _timespent.hashCode();
        }
        return (hashCode2*31) + i;
    }

    @Override
    public String toString() {
        // Labels use the constructor parameter names rather than the field names.
        return "ChatClosed(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _noOfMessages=" + this.noOfMessages + ", _other_user_id=" + this.otherUserId + ", _selection=" + this.selection + ", _source=" + this.source + ", _status=" + this.status + ", _timeSpent=" + this.timeSpent + ')';
    }
}
