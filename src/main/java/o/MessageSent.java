/*
 * Represents one analytics event for a sent chat message as an immutable value of twenty wrapped
 * fields, of which only the message id and channel URL are required. Callers build it through the
 * full constructor, or through the mask constructor, which nulls chosen optional arguments before
 * delegating. toProperties flattens it into a map keyed by fixed property names, starting with an
 * eventName entry and leaving out null optional fields. equals, hashCode and toString each walk
 * every field in declaration order, so equal events always produce equal hashes.
 */
package o;

import app.Source;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSent implements AnalyticsEvent {
    /**
     * Every field except messageId and channelUrl may be null. A null field is left out of
     * toProperties, counts as 0 in hashCode, and prints as null in toString.
     */
    private final ContestChatType contestChatType;
    private final MessageId messageId;
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final ContestId contestId;
    private final ContestType contestType;
    private final HasUrl hasUrl;
    private final IsAdmin isAdmin;
    private final ReplyFlag isReply;
    private final MediaType mediaType;
    private final MessageType messageType;
    private final MessageLength messageLength;
    private final OtherUserId otherUserId;
    private final ParentMessage parentMessage;
    private final ParentMessageSenderId parentMessageSenderId;
    private final ParentMessageType parentMessageType;
    private final Source source;
    private final TourId tourId;
    private final Url url;

    /**
     * Only the two required arguments are checked here; every other argument is stored as given,
     * null included.
     */
    public MessageSent(ContestChatType contestChatType, MessageId messageId, ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, ContestId contestId, ContestType contestType, HasUrl hasUrl, IsAdmin isAdmin, ReplyFlag isReply, MediaType mediaType, MessageType messageType, MessageLength messageLength, OtherUserId otherUserId, ParentMessage parentMessage, ParentMessageSenderId parentMessageSenderId, ParentMessageType parentMessageType, Source source, TourId tourId, Url url) {
        // These checks run before any field is assigned, so a null message id or channel URL makes
        // construction fail and no partly built object escapes. The quoted names appear only in
        // the resulting exception message.
        Intrinsics.checkNotNullParameter(messageId, "_messageId");
        Intrinsics.checkNotNullParameter(channelUrl, "_channelUrl");
        this.contestChatType = contestChatType;
        this.messageId = messageId;
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.contestId = contestId;
        this.contestType = contestType;
        this.hasUrl = hasUrl;
        this.isAdmin = isAdmin;
        this.isReply = isReply;
        this.mediaType = mediaType;
        this.messageType = messageType;
        this.messageLength = messageLength;
        this.otherUserId = otherUserId;
        this.parentMessage = parentMessage;
        this.parentMessageSenderId = parentMessageSenderId;
        this.parentMessageType = parentMessageType;
        this.source = source;
        this.tourId = tourId;
        this.url = url;
    }

    // Bits of the mask mark the arguments that fall back to null.
    public MessageSent(ContestChatType contestChatType, MessageId messageId, ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, ContestId contestId, ContestType contestType, HasUrl hasUrl, IsAdmin isAdmin, ReplyFlag isReply, MediaType mediaType, MessageType messageType, MessageLength messageLength, OtherUserId otherUserId, ParentMessage parentMessage, ParentMessageSenderId parentMessageSenderId, ParentMessageType parentMessageType, Source source, TourId tourId, Url url, int i) {
        // Each optional argument has its own power-of-two bit, from 1 for contestChatType through
        // 524288 for url, in parameter order. Bits 2 and 4 are never tested, so messageId and
        // channelUrl always pass through to the null checks of the main constructor. For example,
        // a mask of 9 (1 + 8) nulls contestChatType and channelCustomType and keeps all other
        // arguments.
        this((i & 1) != 0 ? null : contestChatType, messageId, channelUrl, (i & 8) != 0 ? null : channelCustomType, (i & 16) != 0 ? null : channelMemberCount, (i & 32) != 0 ? null : contestId, (i & 64) != 0 ? null : contestType, (i & 128) != 0 ? null : hasUrl, (i & 256) != 0 ? null : isAdmin, (i & 512) != 0 ? null : isReply, (i & 1024) != 0 ? null : mediaType, (i & 2048) != 0 ? null : messageType, (i & 4096) != 0 ? null : messageLength, (i & 8192) != 0 ? null : otherUserId, (i & 16384) != 0 ? null : parentMessage, (32768 & i) != 0 ? null : parentMessageSenderId, (65536 & i) != 0 ? null : parentMessageType, (131072 & i) != 0 ? null : source, (262144 & i) != 0 ? null : tourId, (i & 524288) != 0 ? null : url);
    }

    @Override // o.AnalyticsEvent
    public Map<String, Object> toProperties() {
        // A HashMap does not keep insertion order, so consumers must read entries by key rather
        // than by position.
        Map<String, Object> map = new HashMap();
        // The eventName entry is always present, with a fixed value, whatever the field values
        // are.
        map.put("eventName", "MessageSent");
        // Each optional field is read once into a local, tested for null, and then unwrapped with
        // getValue. If the field is null, its key is absent from the map, not mapped to null.
        ContestChatType contestChatType = this.contestChatType;
        if (contestChatType != null) {
            map.put("ContestChatType", contestChatType.getValue());
        }
        // Both required entries are added unconditionally. The constructor has already rejected
        // null for these two fields, so getValue is never called on null here.
        map.put("MessageId", this.messageId.getValue());
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomType channelCustomType = this.channelCustomType;
        if (channelCustomType != null) {
            // The property keys mix camelCase and snake_case, and some differ from the field
            // names, such as hasURL for hasUrl. These strings are what consumers of the map
            // receive, so renaming a field must not change its key.
            map.put("channel_custom_type", channelCustomType.getValue());
        }
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            map.put("channel_member_count", channelMemberCount.getValue());
        }
        ContestId contestId = this.contestId;
        if (contestId != null) {
            map.put("contestId", contestId.getValue());
        }
        ContestType contestType = this.contestType;
        if (contestType != null) {
            map.put("contestType", contestType.getValue());
        }
        HasUrl hasUrl = this.hasUrl;
        if (hasUrl != null) {
            map.put("hasURL", hasUrl.getValue());
        }
        IsAdmin isAdmin = this.isAdmin;
        if (isAdmin != null) {
            map.put("isAdmin", isAdmin.getValue());
        }
        ReplyFlag isReply = this.isReply;
        if (isReply != null) {
            map.put("isReply", isReply.getValue());
        }
        MediaType mediaType = this.mediaType;
        if (mediaType != null) {
            map.put("media_type", mediaType.getValue());
        }
        MessageType messageType = this.messageType;
        if (messageType != null) {
            map.put("messageType", messageType.getValue());
        }
        MessageLength messageLength = this.messageLength;
        if (messageLength != null) {
            map.put("message_length", messageLength.getValue());
        }
        OtherUserId otherUserId = this.otherUserId;
        if (otherUserId != null) {
            map.put("other_user_id", otherUserId.getValue());
        }
        ParentMessage parentMessage = this.parentMessage;
        if (parentMessage != null) {
            map.put("parentMessage", parentMessage.getValue());
        }
        ParentMessageSenderId parentMessageSenderId = this.parentMessageSenderId;
        if (parentMessageSenderId != null) {
            map.put("parentMessageSenderId", parentMessageSenderId.getValue());
        }
        ParentMessageType parentMessageType = this.parentMessageType;
        if (parentMessageType != null) {
            map.put("parentMessageType", parentMessageType.getValue());
        }
        Source source = this.source;
        if (source != null) {
            map.put("source", source.getValue());
        }
        TourId tourId = this.tourId;
        if (tourId != null) {
            map.put("tourId", tourId.getValue());
        }
        Url url = this.url;
        if (url != null) {
            map.put("url", url.getValue());
        }
        // With every optional field null, the map holds exactly three entries: eventName,
        // MessageId and channelUrl.
        return map;
    }

    /**
     * Compares the fields one by one in declaration order with Intrinsics.areEqual, which treats
     * two nulls as equal, and stops at the first field that differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageSent)) {
            return false;
        }
        // The instanceof check above makes this cast always succeed.
        MessageSent messageSent = (MessageSent) obj;
        if (!Intrinsics.areEqual(this.contestChatType, messageSent.contestChatType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageId, messageSent.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUrl, messageSent.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelCustomType, messageSent.channelCustomType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelMemberCount, messageSent.channelMemberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestId, messageSent.contestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestType, messageSent.contestType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasUrl, messageSent.hasUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdmin, messageSent.isAdmin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isReply, messageSent.isReply)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, messageSent.mediaType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageType, messageSent.messageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageLength, messageSent.messageLength)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserId, messageSent.otherUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentMessage, messageSent.parentMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentMessageSenderId, messageSent.parentMessageSenderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentMessageType, messageSent.parentMessageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, messageSent.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tourId, messageSent.tourId)) {
            return false;
        }
        // The last field's comparison result is returned directly, so two events are equal only
        // when all twenty fields match.
        return Intrinsics.areEqual(this.url, messageSent.url);
    }

    /**
     * Combines the fields in declaration order with the usual multiply-by-31 scheme, using 0 for
     * each null field, so objects that equals accepts always get the same hash. Integer overflow
     * wraps silently, which is harmless for hashing.
     */
    public int hashCode() {
        ContestChatType contestChatType = this.contestChatType;
        // This variable doubles as the url hash and stays 0 when url is null.
        int i = 0;
        int hashCode = contestChatType == null ? 0 : contestChatType.hashCode();
        // This value already ends with the multiplication by 31 that the channelCustomType hash is
        // added to. With contestChatType null, message id hash m and channel URL hash c, it comes
        // to (31·m + c)·31.
        int hashCode2 = ((((hashCode * 31) + this.messageId.hashCode()) * 31) + this.channelUrl.hashCode()) * 31;
        ChannelCustomType channelCustomType = this.channelCustomType;
        int hashCode3 = channelCustomType == null ? 0 : channelCustomType.hashCode();
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        int hashCode4 = channelMemberCount == null ? 0 : channelMemberCount.hashCode();
        ContestId contestId = this.contestId;
        int hashCode5 = contestId == null ? 0 : contestId.hashCode();
        ContestType contestType = this.contestType;
        int hashCode6 = contestType == null ? 0 : contestType.hashCode();
        HasUrl hasUrl = this.hasUrl;
        int hashCode7 = hasUrl == null ? 0 : hasUrl.hashCode();
        IsAdmin isAdmin = this.isAdmin;
        int hashCode8 = isAdmin == null ? 0 : isAdmin.hashCode();
        ReplyFlag isReply = this.isReply;
        int hashCode9 = isReply == null ? 0 : isReply.hashCode();
        MediaType mediaType = this.mediaType;
        int hashCode10 = mediaType == null ? 0 : mediaType.hashCode();
        MessageType messageType = this.messageType;
        int hashCode11 = messageType == null ? 0 : messageType.hashCode();
        MessageLength messageLength = this.messageLength;
        int hashCode12 = messageLength == null ? 0 : messageLength.hashCode();
        OtherUserId otherUserId = this.otherUserId;
        int hashCode13 = otherUserId == null ? 0 : otherUserId.hashCode();
        ParentMessage parentMessage = this.parentMessage;
        int hashCode14 = parentMessage == null ? 0 : parentMessage.hashCode();
        ParentMessageSenderId parentMessageSenderId = this.parentMessageSenderId;
        int hashCode15 = parentMessageSenderId == null ? 0 : parentMessageSenderId.hashCode();
        ParentMessageType parentMessageType = this.parentMessageType;
        int hashCode16 = parentMessageType == null ? 0 : parentMessageType.hashCode();
        Source source = this.source;
        int hashCode17 = source == null ? 0 : source.hashCode();
        TourId tourId = this.tourId;
        int hashCode18 = tourId == null ? 0 : tourId.hashCode();
        Url url = this.url;
        if (url != null) {
            i = url.hashCode();
        }
        // Each remaining term is added and the sum is multiplied by 31, except the url hash, which
        // is added last without a multiplication. If every optional field is null, the result is
        // hashCode2 multiplied by 31 seventeen more times, with overflow.
        return ((((((((((((((((((((((((((((((((hashCode2 + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + hashCode10) * 31) + hashCode11) * 31) + hashCode12) * 31) + hashCode13) * 31) + hashCode14) * 31) + hashCode15) * 31) + hashCode16) * 31) + hashCode17) * 31) + hashCode18) * 31) + i;
    }

    /**
     * Labels carry a leading underscore and follow the property-key spelling rather than the field
     * names, for example _hasURL and _media_type. Null fields print as null.
     */
    public String toString() {
        return "MessageSent(_contestChatType=" + this.contestChatType + ", _messageId=" + this.messageId + ", _channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _contestId=" + this.contestId + ", _contestType=" + this.contestType + ", _hasURL=" + this.hasUrl + ", _isAdmin=" + this.isAdmin + ", _isReply=" + this.isReply + ", _media_type=" + this.mediaType + ", _messageType=" + this.messageType + ", _message_length=" + this.messageLength + ", _other_user_id=" + this.otherUserId + ", _parentMessage=" + this.parentMessage + ", _parentMessageSenderId=" + this.parentMessageSenderId + ", _parentMessageType=" + this.parentMessageType + ", _source=" + this.source + ", _tourId=" + this.tourId + ", _url=" + this.url + ')';
    }
}
