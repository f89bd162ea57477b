/*
 * Represents one chat-reaction-removed analytics event as an immutable value over six wrapped
 * fields. getProperties flattens them into a string-keyed map tagged with the event name and
 * leaves out optional fields that are null. equals, hashCode and toString cover the same six
 * fields, so events built from equal parts compare and hash alike.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ChatReactionRemoved implements AnalyticsEvent {
    /**
     * Channel, reaction count, sender and source may be null; messageId and reactionId are
     * dereferenced unchecked in getProperties and hashCode, so they must be non-null.
     */
    private final MonotonicCurveFit channel;
    private final MessageId messageId;
    private final ReactionCountInt reactionCount;
    private final ReactionIdString reactionId;
    private final Registry senderId;
    private final SourceInfo source;

    public ChatReactionRemoved(MonotonicCurveFit channel, MessageId _messageId, ReactionCountInt reactionCount, ReactionIdString _reactionId, Registry senderId, SourceInfo source) {
        this.channel = channel;
        this.messageId = _messageId;
        this.reactionCount = reactionCount;
        this.reactionId = _reactionId;
        this.senderId = senderId;
        this.source = source;
    }

    @Override
    public Map<String, Object> getProperties() {
        // A new HashMap is built on every call. eventName is always present, and each optional
        // field adds its key only when that field is set.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("eventName", "ChatReactionRemoved");
        MonotonicCurveFit channelValue = this.channel;
        if (channelValue != null) {
            parameters.put("channelUrl", channelValue.getValue());
        }

        parameters.put("messageId", this.messageId.getValue());
        ReactionCountInt countValue = this.reactionCount;
        if (countValue != null) {
            parameters.put("reactionCount", countValue.getValue());
        }

        parameters.put("reactionId", this.reactionId.getValue());
        Registry senderValue = this.senderId;
        if (senderValue != null) {
            parameters.put("senderId", senderValue.getValue());
        }

        SourceInfo sourceValue = this.source;
        if (sourceValue != null) {
            // Source is reported through getName rather than getValue, unlike the other fields.
            parameters.put("source", sourceValue.getName());
        }
        return parameters;
    }

    @Override
    public boolean equals(Object o1) {
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so optional
        // fields need no null checks; the chain stops at the first field that differs.
        if (this == o1) {
            return true;
        } else if (!(o1 instanceof ChatReactionRemoved)) {
            return false;
        } else {
            ChatReactionRemoved other = (ChatReactionRemoved)o1;
            if (!Intrinsics.areEqual(this.channel, other.channel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reactionCount, other.reactionCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reactionId, other.reactionId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.senderId, other.senderId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.source, other.source);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes in declaration order as a base-31 polynomial, with 0 for a
        // null optional field, which keeps it consistent with equals. Example: with only messageId
        // hashing to 2 and reactionId to 3, the running value goes 2, 62, 1925, 59675 and ends at
        // 1849925.
        MonotonicCurveFit channelValue = this.channel;
        int absent = 0;
        int channelHash;
        if (channelValue == null) {
            channelHash = 0;
        } else {
            channelHash = channelValue.hashCode();
        }

        int messageHash = this.messageId.hashCode();
        ReactionCountInt countValue = this.reactionCount;
        int countHash;
        if (countValue == null) {
            countHash = absent;
        } else {
            countHash = countValue.hashCode();
        }

        int reactionHash = this.reactionId.hashCode();
        Registry senderValue = this.senderId;
        int senderHash;
        if (senderValue == null) {
            senderHash = absent;
        } else {
            senderHash = senderValue.hashCode();
        }

        SourceInfo sourceValue = this.source;
        int sourceHash = absent;
        if (sourceValue != null) {
            sourceHash = sourceValue.hashCode();
        }

        return (((((channelHash * 31 + messageHash) * 31 + countHash) * 31 + reactionHash) * 31 + senderHash) * 31) + sourceHash;
    }

    @Override
    public String toString() {
        // Labels use underscored names, and the channel field is printed as _channelUrl to match
        // its property key.
        return "ChatReactionRemoved(_channelUrl=" + this.channel + ", _messageId=" + this.messageId + ", _reactionCount=" + this.reactionCount + ", _reactionId=" + this.reactionId + ", _senderId=" + this.senderId+", _source=" + this.source + ')';
    }
}
