/*
 * Analytics event built from optional channel, message and sender info. toProperties flattens the
 * event into a string-keyed map tagged with its name. equals and hashCode compare all three
 * fields, and any field may be null.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * User performed a long press on a message
 */
public final class ChatReactionLongPress implements AnalyticsEvent {
  private final ChannelInfo channel;

  private final MessageInfo message;

  private final SenderInfo sender;

  public ChatReactionLongPress(ChannelInfo _channelUrl, MessageInfo _messageId, SenderInfo _senderId) {
    this.channel = _channelUrl;
    this.message = _messageId;
    this.sender = _senderId;
  }

  /**
   * Each set bit of the mask replaces the matching argument with null.
   */
  public ChatReactionLongPress(ChannelInfo _channelUrl, MessageInfo _messageId,
      SenderInfo _senderId, int $mask) {
    // For example, a mask of 5 sets bits 1 and 4, so only the message is kept and the channel and
    // sender become null.
    this(((($mask & 1) != 0) ? null : _channelUrl), ((($mask & 2) != 0) ? null : _messageId), ((($mask & 4) != 0) ? null : _senderId));
  }

  @Override
  public Map<String, Object> toProperties() {
    Map<String, Object> map = new HashMap<>();
    map.put("eventName", "ChatReactionLongPress");
    // A missing part leaves its key out of the map instead of mapping it to null.
    if (channel != null) {
      map.put("channelUrl", channel.getChannelUrl());
    }
    if (message != null) {
      map.put("messageId", message.getMessageId());
    }
    if (sender != null) {
      map.put("senderId", sender.getSenderId());
    }
    return map;
  }

  public ChatReactionLongPress() {
    // A mask of 7 sets all three bits, so every field is null and toProperties yields only
    // eventName.
    this(null, null, null, 7);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ChatReactionLongPress)) {
      return false;
    }
    ChatReactionLongPress that = (ChatReactionLongPress) other;
    if (!Intrinsics.areEqual(channel, that.channel)) return false;
    if (!Intrinsics.areEqual(message, that.message)) return false;
    if (!Intrinsics.areEqual(sender, that.sender)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null field hashes as 0, which matches equals treating two nulls as equal.
    int result = (channel == null) ? 0 : channel.hashCode();
    result = (31 * result) + ((message == null) ? 0 : message.hashCode());
    result = (31 * result) + ((sender == null) ? 0 : sender.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ChatReactionLongPress(_channelUrl=" + channel + ", _messageId=" + message + ", _senderId=" + sender + ')';
  }
}
