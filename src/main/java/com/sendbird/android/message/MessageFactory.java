/*
 * Turns server data into concrete message objects, and builds local pending, copied and scheduled
 * messages. Incoming data arrives either as a JSON object with a channel URL and type, or as a
 * received command. Both paths reduce to a type string and a JSON payload; MessageType resolves
 * the string, and the private createMessage then picks UserMessage, FileMessage,
 * MultipleFilesMessage or AdminMessage. A type that cannot be resolved is logged and gives null
 * rather than an exception. The remaining Companion methods map parameter objects or existing
 * messages onto the matching message constructor.
 */
package com.sendbird.android.message;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.ChannelType;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.internal.channel.ChannelManager;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.main.SendbirdContext;
import com.sendbird.android.internal.message.MessageType;
import com.sendbird.android.internal.network.commands.Command;
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand;
import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.sendbird.android.params.FileMessageCreateParams;
import com.sendbird.android.params.MultipleFilesMessageCreateParams;
import com.sendbird.android.params.ScheduledBaseMessageCreateParams;
import com.sendbird.android.params.ScheduledFileMessageCreateParams;
import com.sendbird.android.params.ScheduledUserMessageCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageFactory {

  /**
   * Single instance, holding no fields, to which the static entry points delegate.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Static form of the JSON path; it behaves exactly like the Companion method, including
   * returning null for an unknown type.
   */
  public static final BaseMessage createMessage$sendbird_release(SendbirdContext context,
                                                                 ChannelManager channelManager,
                                                                 JsonObject obj,
                                                                 String channelUrl,
                                                                 ChannelType channelType) {
    return Companion.createMessage$sendbird_release(context, channelManager, obj, channelUrl, channelType);
  }

  /**
   * Static form of the command path; any command that is not a received command gives null.
   */
  public static final BaseMessage createMessage$sendbird_release(SendbirdContext context,
                                                                 ChannelManager channelManager,
                                                                 Command command) {
    return Companion.createMessage$sendbird_release(context, channelManager, command);
  }

  public static final class Companion {

    private Companion() {

    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    // Builds message from JSON payload
    public final BaseMessage createMessage$sendbird_release(SendbirdContext context,
                                                            ChannelManager channelManager,
                                                            JsonObject obj,
                                                            String channelUrl,
                                                            ChannelType channelType) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(channelManager, "channelManager");
      Intrinsics.checkNotNullParameter(obj, "obj");
      Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
      // The payload object is changed in place: the channel URL and type are written into it
      // before parsing, replacing any values already under those keys, and the caller's object
      // keeps them afterwards. A null channel type, or one whose value is null, is recorded as the
      // group channel value.
      obj.addProperty("channel_url", channelUrl);
      obj.addProperty("channel_type", channelType == null || channelType.getValue() == null
          ? ChannelType.GROUP.getValue() : channelType.getValue());

      // A payload without a string "type" cannot be dispatched, so the whole payload is logged and
      // null is returned.
      String mType = JsonObjectExtensionsKt.getStringOrNull(obj, "type");
      if (mType == null) {
        Logger.dev("createMessage() with unknown message type : " + obj, new Object[0]);
        return null;
      }

      return createMessage$sendbird_release(
          context,
          channelManager,
          mType,
          obj
      );
    }

    public final BaseMessage createMessage$sendbird_release(SendbirdContext context,
                                                            ChannelManager channelManager,
                                                            Command command) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(channelManager, "channelManager");
      // Only a received command carries a message payload here; any other Command, or null, gives
      // null.
      if (!(command instanceof ReceiveSBCommand)) {
        return null;
      }

      // The name of the command type's enum constant serves as the message type string, so a
      // message results only if MessageType.Companion.from accepts that name.
      String mType = ((ReceiveSBCommand) command).getCommandType().name();

      BaseMessage msg = createMessage$sendbird_release(
          context,
          channelManager,
          mType,
          ((ReceiveSBCommand) command).getJson$sendbird_release()
      );
      // Messages built from a received command are marked SUCCEEDED; the JSON path leaves the
      // sending status to the constructor.
      if (msg != null) {
        msg.setSendingStatus$sendbird_release(SendingStatus.SUCCEEDED);
      }

      return msg;
    }

    public final BaseMessage createMessage$sendbird_release(SendbirdContext context,
                                                            ChannelManager channelManager,
                                                            String messageType,
                                                            JsonObject payload) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(channelManager, "channelManager");
      Intrinsics.checkNotNullParameter(messageType, "messageType");
      Intrinsics.checkNotNullParameter(payload, "payload");
      // Both public parsing paths end here; a string that MessageType does not recognise is logged
      // as a discarded command and yields null.
      MessageType mType = MessageType.Companion.from(messageType);
      if (mType == null) {
        Logger.dev("Discard a command: " + messageType, new Object[0]);
        return null;
      }

      return createMessage(
          context,
          channelManager,
          mType,
          payload
      );
    }

    private BaseMessage createMessage(
        SendbirdContext context,
        ChannelManager channelManager,
        MessageType messageType,
        JsonObject payload
    ) {
      // Any MessageType value without a case here falls out of the switch and reaches the
      // NoWhenBranchMatchedException below.
      switch (messageType) {
        case USER_MESSAGE:
          return new UserMessage(
              context,
              channelManager,
              payload
          );
        case FILE_MESSAGE:
          JsonArray mFileArray = JsonObjectExtensionsKt.getJsonArrayOrNull(payload, "files");
          boolean mIsMultiple = JsonObjectExtensionsKt.getBooleanOrDefault(payload, "is_multiple_files_message", false);
          // A file message payload becomes a MultipleFilesMessage when its "files" array holds two
          // or more entries or when is_multiple_files_message is true. For example, one file with
          // the flag false gives a FileMessage, one file with the flag true gives a
          // MultipleFilesMessage, and three files with the flag false still give a
          // MultipleFilesMessage.
          if ((mFileArray != null && mFileArray.size() >= 2) || mIsMultiple) {
            return new MultipleFilesMessage(
                context,
                channelManager,
                payload
            );
          }

          return new FileMessage(
              context,
              channelManager,
              payload
          );
        case ADMIN_MESSAGE:
          return new AdminMessage(
              context,
              channelManager,
              payload
          );
      }
      throw new NoWhenBranchMatchedException();
    }

    // Converts message params to pending message
    public final UserMessage createPendingMessage$sendbird_release(UserMessageCreateParams params,
                                                                   SendbirdContext context,
                                                                   ChannelManager channelManager,
                                                                   BaseChannel channel) {
      // The params argument is checked under the name "<this>", so a null params raises an
      // exception that reports that name.
      Intrinsics.checkNotNullParameter(params, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(channelManager, "channelManager");
      Intrinsics.checkNotNullParameter(channel, "channel");
      // Builds a new UserMessage for the given channel from the params; the overloads below do the
      // same for file and multiple-file params, and the static type of params decides which
      // overload runs.
      return new UserMessage(
          context,
          channelManager,
          channel,
          params
      );
    }

    public final FileMessage createPendingMessage$sendbird_release(FileMessageCreateParams params,
                                                                   SendbirdContext context,
                                                                   ChannelManager channelManager,
                                                                   BaseChannel channel) {
      Intrinsics.checkNotNullParameter(params, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(channelManager, "channelManager");
      Intrinsics.checkNotNullParameter(channel, "channel");
      return new FileMessage(
          context,
          channelManager,
          channel,
          params
      );
    }

    /**
     * Pending multiple-file messages can be made through this overload, although the scheduled
     * path below offers no multiple-file case.
     */
    public final MultipleFilesMessage createPendingMessage$sendbird_release(MultipleFilesMessageCreateParams params,
                                                                            SendbirdContext context,
                                                                            ChannelManager channelManager,
                                                                            BaseChannel channel) {
      Intrinsics.checkNotNullParameter(params, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(channelManager, "channelManager");
      Intrinsics.checkNotNullParameter(channel, "channel");
      return new MultipleFilesMessage(
          context,
          channelManager,
          channel,
          params
      );
    }

    public final UserMessage createCopiedPendingMessage$sendbird_release(UserMessage message,
                                                                         SendbirdContext context,
                                                                         ChannelManager channelManager,
                                                                         BaseChannel targetChannel) {
      Intrinsics.checkNotNullParameter(message, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(channelManager, "channelManager");
      Intrinsics.checkNotNullParameter(targetChannel, "targetChannel");
      // Always constructs a new UserMessage for targetChannel rather than returning the message
      // passed in; the two overloads after it follow the same pattern for file and multiple-file
      // messages.
      return new UserMessage(
          context,
          channelManager,
          targetChannel,
          message
      );
    }

    public final FileMessage createCopiedPendingMessage$sendbird_release(FileMessage message,
                                                                         SendbirdContext context,
                                                                         ChannelManager channelManager,
                                                                         BaseChannel targetChannel) {
      Intrinsics.checkNotNullParameter(message, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(channelManager, "channelManager");
      Intrinsics.checkNotNullParameter(targetChannel, "targetChannel");
      return new FileMessage(
          context,
          channelManager,
          targetChannel,
          message
      );
    }

    public final MultipleFilesMessage createCopiedPendingMessage$sendbird_release(MultipleFilesMessage message,
                                                                                  SendbirdContext context,
                                                                                  ChannelManager channelManager,
                                                                                  BaseChannel targetChannel) {
      Intrinsics.checkNotNullParameter(message, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(channelManager, "channelManager");
      Intrinsics.checkNotNullParameter(targetChannel, "targetChannel");
      return new MultipleFilesMessage(
          context,
          channelManager,
          targetChannel,
          message
      );
    }

    /**
     * Scheduled messages require a GroupChannel, and only user and file params are handled; the
     * first instanceof check that matches decides the kind of message.
     */
    public final BaseMessage createScheduledMessage(SendbirdContext context,
                                                    ChannelManager channelManager,
                                                    GroupChannel channel,
                                                    ScheduledBaseMessageCreateParams params) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(channelManager, "channelManager");
      Intrinsics.checkNotNullParameter(channel, "channel");
      Intrinsics.checkNotNullParameter(params, "params");
      if (params instanceof ScheduledUserMessageCreateParams) {
        return new UserMessage(
            context, channelManager, channel, (ScheduledUserMessageCreateParams) params);
      }
      if (params instanceof ScheduledFileMessageCreateParams) {
        return new FileMessage(
            context, channelManager, channel, (ScheduledFileMessageCreateParams) params);
      }
      // Any other ScheduledBaseMessageCreateParams subtype reaches this throw instead of producing
      // a message.
      throw new NoWhenBranchMatchedException();
    }
  }
}
