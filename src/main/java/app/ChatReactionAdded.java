/*
 * Analytics event for a chat reaction that keeps six final property fields and turns them into a
 * flat map keyed by property name. The constructor stores the values and `invoke` builds the map.
 * `equals`, `hashCode` and `toString` each read all six fields, so a new field has to be added to
 * every one of them.
 */
package app;

import o.ReactionCountInt;
import o.ReactionIdString;

import java.util.HashMap;
import java.util.Map;

public final class ChatReactionAdded implements AnalyticsEvent {
    private final ChannelUrlProperty channelUrl;
    private final MessageIdProperty messageId;
    private final ReactionCountInt reactionCount;
    private final ReactionIdString reactionId;
    private final SenderIdProperty senderId;
    private final SourceProperty source;

    public ChatReactionAdded(ChannelUrlProperty channelUrl, MessageIdProperty messageId, ReactionCountInt reactionCount, ReactionIdString reactionId, SenderIdProperty senderId, SourceProperty source) {
        // `messageId` and `reactionId` go through `checkNotNullParameter` because `invoke` and
        // `hashCode` dereference them without a null test; the other four fields may be null.
        Checks.checkNotNullParameter(messageId, "_messageId");
        Checks.checkNotNullParameter(reactionId, "_reactionId");
        this.channelUrl = channelUrl;
        this.messageId = messageId;
        this.reactionCount = reactionCount;
        this.reactionId = reactionId;
        this.senderId = senderId;
        this.source = source;
    }

    @Override // app.AnalyticsEvent
    public Map<String, Object> invoke() {
        // The map always holds `eventName`, `messageId` and `reactionId`. Each nullable property
        // adds its key only when set, so an absent property leaves no key instead of a null value;
        // an event with only the two required fields yields three entries.
        Map<String, Object> map = new HashMap();
        map.put("eventName", "ChatReactionAdded");
        ChannelUrlProperty channelUrlProperty = this.channelUrl;
        if (channelUrlProperty != null) {
            map.put("channelUrl", channelUrlProperty.channelUrl());
        }
        map.put("messageId", this.messageId.getMessageId());
        ReactionCountInt reactionCountProperty = this.reactionCount;
        if (reactionCountProperty != null) {
            map.put("reactionCount", reactionCountProperty.getValue());
        }
        map.put("reactionId", this.reactionId.getValue());
        SenderIdProperty senderIdProperty = this.senderId;
        if (senderIdProperty != null) {
            map.put("senderId", senderIdProperty.senderId());
        }
        SourceProperty sourceProperty = this.source;
        if (sourceProperty != null) {
            map.put("source", sourceProperty.source());
        }
        return map;
    }

    @Override
    public final boolean equals(Object obj) {
        // Because the class is final and this check uses `instanceof`, only another
        // `ChatReactionAdded` can match, and every one of the six fields must agree.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatReactionAdded)) {
            return false;
        }
        ChatReactionAdded other = (ChatReactionAdded) obj;
        if (!Checks.areEqual(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.messageId, other.messageId)) {
            return false;
        }
        if (!Checks.areEqual(this.reactionCount, other.reactionCount)) {
            return false;
        }
        if (!Checks.areEqual(this.reactionId, other.reactionId)) {
            return false;
        }
        if (!Checks.areEqual(this.senderId, other.senderId)) {
            return false;
        }
        return Checks.areEqual(this.source, other.source);
    }

    @Override
    public final int hashCode() {
        ChannelUrlProperty channelUrlProperty = this.channelUrl;
        // A null field contributes 0 here, which keeps `hashCode` in step with `equals`, where two
        // nulls compare equal.
        int hashCode = channelUrlProperty == null ? 0 : channelUrlProperty.hashCode();
        int hashCode2 = this.messageId.hashCode();
        ReactionCountInt reactionCountProperty = this.reactionCount;
        int hashCode3 = reactionCountProperty == null ? 0 : reactionCountProperty.hashCode();
        int hashCode4 = this.reactionId.hashCode();
        SenderIdProperty senderIdProperty = this.senderId;
        int hashCode5 = senderIdProperty == null ? 0 : senderIdProperty.hashCode();
        SourceProperty sourceProperty = this.source;
        // The six hashes fold in field order with multiplier 31 and wrap on int overflow; with
        // every field hashing to 1 the result is ((((1·31+1)·31+1)·31+1)·31+1)·31+1 = 29583456.
        return ((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31 + (sourceProperty != null ? sourceProperty.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels carry an underscore prefix, matching the parameter names passed to
        // `checkNotNullParameter`.
        return "ChatReactionAdded(_channelUrl=" + this.channelUrl + ", _messageId=" + this.messageId + ", _reactionCount=" + this.reactionCount + ", _reactionId=" + this.reactionId + ", _senderId=" + this.senderId + ", _source=" + this.source + ')';
    }
}
