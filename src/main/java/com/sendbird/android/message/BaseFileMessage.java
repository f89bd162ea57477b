/*
 * Abstract base for messages that carry files; it adds nothing to BaseMessage except construction
 * routes and a copy contract. A message can be built in three ways: from a channel, a string, a
 * creation time, a sender and a sending status; from the same plus a parent message; or from a
 * JSON object. Each public constructor takes a trailing marker argument, ignores it, and passes
 * the rest to the private constructor with the same leading parameters. That private constructor
 * hands them unchanged to the matching BaseMessage constructor. Subclasses must implement
 * copy$sendbird_release.
 */
package com.sendbird.android.message;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.internal.channel.ChannelManager;
import com.sendbird.android.internal.main.SendbirdContext;
import com.google.gson.JsonObject;
import com.sendbird.android.user.Sender;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseFileMessage extends BaseMessage {

  private BaseFileMessage(
      SendbirdContext context,
      ChannelManager channelManager,
      BaseChannel channel,
      String message,
      long createdAt,
      Sender sender,
      SendingStatus sendingStatus
  ) {
    super(context, channelManager, channel, message, createdAt, sender, sendingStatus);
  }

  private BaseFileMessage(
      SendbirdContext context,
      ChannelManager channelManager,
      BaseChannel channel,
      String requestId,
      long createdAt,
      Sender sender,
      SendingStatus sendingStatus,
      BaseMessage parentMessage
  ) {
    super(context, channelManager, channel, requestId, createdAt, sender, sendingStatus, parentMessage);
  }

  private BaseFileMessage(
      SendbirdContext context,
      ChannelManager channelManager,
      JsonObject obj
  ) {
    super(context, channelManager, obj);
  }

  /**
   * The marker is never read; it only gives this public signature a parameter list different from
   * the private constructor it calls.
   */
  public BaseFileMessage(
      SendbirdContext context,
      ChannelManager channelManager,
      BaseChannel channel,
      String requestId,
      long createdAt,
      Sender sender,
      SendingStatus sendingStatus,
      BaseMessage parentMessage,
      DefaultConstructorMarker marker
  ) {
    this(context, channelManager, channel, requestId, createdAt, sender, sendingStatus, parentMessage);
  }

  public BaseFileMessage(
      SendbirdContext context,
      ChannelManager channelManager,
      BaseChannel channel,
      String message,
      long createdAt,
      Sender sender,
      SendingStatus sendingStatus,
      DefaultConstructorMarker marker
  ) {
    this(context, channelManager, channel, message, createdAt, sender, sendingStatus);
  }

  public BaseFileMessage(
      SendbirdContext context,
      ChannelManager channelManager,
      JsonObject obj,
      DefaultConstructorMarker marker
  ) {
    this(context, channelManager, obj);
  }

  /**
   * Every concrete subclass must implement this; the result is typed as BaseFileMessage, so a
   * caller that needs the subclass must cast it.
   */
  abstract public BaseFileMessage copy$sendbird_release();
}
