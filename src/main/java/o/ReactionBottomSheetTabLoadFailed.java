/*
 * Immutable analytics event for a reaction bottom sheet tab that failed to load. toProperties
 * flattens the seven fields into a map keyed by field name, along with a fixed eventName, and
 * skips the optional fields that are null. equals, hashCode and toString all cover every field, so
 * two events with the same values compare equal and hash alike.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionBottomSheetTabLoadFailed
  implements AnalyticsEvent
{
  /**
   * Every field except isDm may be null; the constructor checks only isDm.
   */
  private final ChannelUrl channelUrl;
  private final ErrorCode errorCode;
  private final ErrorMessage errorMessage;
  private final BoolValue isDm;
  private final MessageId messageId;
  private final ReactionIdString reactionId;
  private final SenderId senderId;
  
  public ReactionBottomSheetTabLoadFailed(ChannelUrl _channelUrl, ErrorCode _errorCode, ErrorMessage _errorMessage, BoolValue _isDm, MessageId _messageId, ReactionIdString _reactionId, SenderId _senderId)
  {
    // isDm is the one required value, since toProperties and hashCode read it without a null
    // check.
    ParameterChecks.checkNotNull(_isDm, "_isDm");
    this.channelUrl = _channelUrl;
    this.errorCode = _errorCode;
    this.errorMessage = _errorMessage;
    this.isDm = _isDm;
    this.messageId = _messageId;
    this.reactionId = _reactionId;
    this.senderId = _senderId;
  }
  
  @Override
  public Map<String, Object> toProperties()
  {
    // A new HashMap per call, so callers may change the result without affecting the event.
    Map<String, Object> map = new HashMap<>();
    // Always present and constant, so an event with only isDm set yields two entries.
    map.put("eventName", "ReactionBottomSheetTabLoadFailed");
    // Null fields leave their key out entirely rather than mapping it to null.
    if (this.channelUrl != null) {
      map.put("channelUrl", this.channelUrl.getValue());
    }
    if (this.errorCode != null) {
      map.put("errorCode", this.errorCode.getValue());
    }
    if (this.errorMessage != null) {
      map.put("errorMessage", this.errorMessage.getValue());
    }
    // Always written, as isDm can never be null after construction.
    map.put("isDm", this.isDm.getValue());
    if (this.messageId != null) {
      map.put("messageId", this.messageId.getValue());
    }
    if (this.reactionId != null) {
      map.put("reactionId", this.reactionId.getValue());
    }
    if (this.senderId != null) {
      map.put("senderId", this.senderId.getValue());
    }
    return map;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ReactionBottomSheetTabLoadFailed)) {
      return false;
    }
    ReactionBottomSheetTabLoadFailed event = (ReactionBottomSheetTabLoadFailed)other;
    // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise.
    if (!Intrinsics.areEqual(this.channelUrl, event.channelUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.errorCode, event.errorCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.errorMessage, event.errorMessage)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isDm, event.isDm)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.messageId, event.messageId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.reactionId, event.reactionId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.senderId, event.senderId)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Null fields add 0 to the hash, matching equals, where two nulls are equal.
    int channelUrlHash = this.channelUrl == null ? 0 : this.channelUrl.hashCode();
    int errorCodeHash = this.errorCode == null ? 0 : this.errorCode.hashCode();
    int errorMessageHash = this.errorMessage == null ? 0 : this.errorMessage.hashCode();
    int isDmHash = this.isDm.hashCode();
    int messageIdHash = this.messageId == null ? 0 : this.messageId.hashCode();
    int reactionIdHash = this.reactionId == null ? 0 : this.reactionId.hashCode();
    int senderIdHash = this.senderId == null ? 0 : this.senderId.hashCode();
    // Standard 31-multiplier chain in field order, with int overflow wrapping; with only isDm set
    // to hash h, the result is h*31*31*31 = h*29791.
    return (((((channelUrlHash * 31 + errorCodeHash) * 31 + errorMessageHash) * 31 + isDmHash) * 31 + messageIdHash) * 31 + reactionIdHash) * 31 + senderIdHash;
  }
  
  @Override
  public String toString()
  {
    // Labels use the constructor's underscore parameter names, and null fields print as null.
    return "ReactionBottomSheetTabLoadFailed(_channelUrl=" + this.channelUrl + ", _errorCode=" + this.errorCode + ", _errorMessage=" + this.errorMessage + ", _isDm=" + this.isDm + ", _messageId=" + this.messageId + ", _reactionId=" + this.reactionId + ", _senderId=" + this.senderId + ')';
  }
}
