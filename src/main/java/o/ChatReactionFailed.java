/*
 * Records a failed chat reaction as an immutable analytics event holding seven value objects, of
 * which only the message id and reaction id go through the parameter check. toMap flattens the
 * event into string keys for reporting and unwraps each value object to its url, value, id or
 * name. equals, hashCode and toString all cover the same seven fields, so events with equal fields
 * compare and hash alike.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ChatReactionFailed implements AnalyticsEvent {
    private final ChannelInfo channel;

    private final ErrorCode errorCode;

    private final ErrorMessage errorMessage;

    private final MessageIdInfo messageId;

    private final ReactionIdString reactionId;

    private final SelectionString selection;

    private final SourceInfo source;

    /**
     * Only _messageId and _reactionId go through the parameter check. The other five may be null,
     * and toMap and hashCode test each of those five for null.
     */
    public ChatReactionFailed(ChannelInfo channelInfo, ErrorCode errorCodeInfo, ErrorMessage errorMessageInfo, MessageIdInfo _messageId, ReactionIdString _reactionId, SelectionString selectionInfo, SourceInfo sourceInfo) {
        Preconditions.checkParameterNotNull(_messageId, "_messageId");
        Preconditions.checkParameterNotNull(_reactionId, "_reactionId");
        this.channel = channelInfo;
        this.errorCode = errorCodeInfo;
        this.errorMessage = errorMessageInfo;
        this.messageId = _messageId;
        this.reactionId = _reactionId;
        this.selection = selectionInfo;
        this.source = sourceInfo;
    }

    @Override
    public Map<String, Object> toMap() {
        // A raw HashMap backs the typed return, so the key order in the result is not guaranteed
        // to follow the insertion order below.
        Map map = new HashMap();
        map.put("eventName", "ChatReactionFailed");
        ChannelInfo channelInfo = this.channel;
        // A null optional field leaves its key out of the map instead of mapping it to null, so
        // consumers must test whether the key is present.
        if (channelInfo != null) {
            map.put("channelUrl", channelInfo.getUrl());
        }
        ErrorCode errorCodeInfo = this.errorCode;
        if (errorCodeInfo != null) {
            map.put("errorCode", errorCodeInfo.getValue());
        }
        ErrorMessage errorMessageInfo = this.errorMessage;
        if (errorMessageInfo != null) {
            map.put("errorMessage", errorMessageInfo.getValue());
        }
        // messageId and reactionId are dereferenced without a null test, relying on the
        // constructor's parameter check for these two.
        map.put("messageId", this.messageId.getId());
        map.put("reactionId", this.reactionId.getValue());
        SelectionString selectionInfo = this.selection;
        if (selectionInfo != null) {
            map.put("selection", selectionInfo.getValue());
        }
        SourceInfo sourceInfo = this.source;
        if (sourceInfo != null) {
            map.put("source", sourceInfo.getName());
        }
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test cannot admit a subclass, and equality stays
        // symmetric.
        if (!(obj instanceof ChatReactionFailed)) {
            return false;
        }
        ChatReactionFailed chatReactionFailed = (ChatReactionFailed) obj;
        if (!Preconditions.areEqual(this.channel, chatReactionFailed.channel)) {
            return false;
        }
        if (!Preconditions.areEqual(this.errorCode, chatReactionFailed.errorCode)) {
            return false;
        }
        if (!Preconditions.areEqual(this.errorMessage, chatReactionFailed.errorMessage)) {
            return false;
        }
        if (!Preconditions.areEqual(this.messageId, chatReactionFailed.messageId)) {
            return false;
        }
        if (!Preconditions.areEqual(this.reactionId, chatReactionFailed.reactionId)) {
            return false;
        }
        if (!Preconditions.areEqual(this.selection, chatReactionFailed.selection)) {
            return false;
        }
        if (!Preconditions.areEqual(this.source, chatReactionFailed.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ChannelInfo channelInfo = this.channel;
        int sourceHash = 0;
        // This is a 31-multiplier fold in field order, with null counted as 0 and int overflow
        // wrapping. Example: if only messageId (hash m) and reactionId (hash r) are set, the
        // result is (31m + r) * 961.
        int afterChannel = (channelInfo == null ? 0 : channelInfo.hashCode()) * 31;
        ErrorCode errorCodeInfo = this.errorCode;
        int afterErrorCode = (afterChannel + (errorCodeInfo == null ? 0 : errorCodeInfo.hashCode())) * 31;
        ErrorMessage errorMessageInfo = this.errorMessage;
        int afterReactionId = (((((afterErrorCode + (errorMessageInfo == null ? 0 : errorMessageInfo.hashCode())) * 31) + this.messageId.hashCode()) * 31) + this.reactionId.hashCode()) * 31;
        SelectionString selectionInfo = this.selection;
        int afterSelection = (afterReactionId + (selectionInfo == null ? 0 : selectionInfo.hashCode())) * 31;
        SourceInfo sourceInfo = this.source;
        if (sourceInfo != null) {
            sourceHash = sourceInfo.hashCode();
        }
        return afterSelection + sourceHash;
    }

    @Override
    public String toString() {
        // Each field is printed through its own toString, so the _channelUrl label shows the whole
        // channel object, whereas toMap takes only its url.
        return "ChatReactionFailed(_channelUrl=" + this.channel + ", " + "_errorCode=" + this.errorCode + ", " + "_errorMessage=" + this.errorMessage + ", " + "_messageId=" + this.messageId + ", " + "_reactionId=" + this.reactionId + ", " + "_selection=" + this.selection + ", " + "_source=" + this.source + ')';
    }
}
