/*
 * Converts reply-message data to and from JSON with one lazily created Gson, reads caption and GIF
 * media-type fields out of message payloads, and picks a one-to-one or group wrapper for a
 * GroupChannel. Every parser catches exceptions and returns null or an empty string, so bad
 * payloads give callers a fallback value instead of a crash.
 */
package com.app.dream11.chat

import com.app.dream11.chat.models.GroupChatMessageConstants
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.sendbird.BaseChatChannel
import com.app.dream11.chat.sendbird.Dream11GroupChatChannel
import com.app.dream11.chat.sendbird.Dream11OneToOneChatChannel
import com.google.gson.Gson
import com.sendbird.android.channel.GroupChannel
import org.json.JSONObject

object ChatFeatureContants {
  const val REPLY_MESSSAGE_SERIALIZATION_VERSION = 1

  /**
   * Created on first use and then reused by both reply-message helpers.
   */
  private val gson by lazy {
    Gson()
  }

  @JvmStatic
  fun serializeReplyMessage(messageData: ReplyMessage): String? {
    // A serialization failure returns null rather than throwing.
    return try {
      gson.toJson(messageData)
    } catch (exception: Exception) {
      null
    }
  }

  @JvmStatic
  fun deserializeReplyMessageObject(data: String): ReplyMessage? {
    return try {
      // Malformed or mismatched JSON yields null instead of an exception.
      gson.fromJson(data, ReplyMessage::class.java)
    } catch (exception: Exception) {
      null
    }
  }

  @JvmStatic
  fun extractFileMessageCaption(jsonObject: JSONObject): String {
    return try {
      // A missing caption key makes getString throw, which becomes an empty string.
      jsonObject.getString(GroupChatMessageConstants.GroupChatMessageContractConstant.FILE_CAPTION_KEY)
    } catch (e: Exception) {
      ""
    }
  }

  @JvmStatic
  fun extractFileMessageCaption(messageData: String, customType: String): String {
    // For FILE_IMAGE the raw message data is itself the caption. Any other type is parsed as
    // JSON, and empty or malformed input yields an empty string instead of an exception.
    return if (customType == "FILE_IMAGE") {
      messageData
    } else {
      try {
        extractFileMessageCaption(JSONObject(messageData))
      } catch (e: Exception) {
        ""
      }
    }
  }

  @JvmStatic
  fun extractGIFMessageMediaType(messageData: String): String {
    return try {
      // Needs a nested sticker object holding the media-type key; a missing level or non-JSON
      // input returns an empty string.
      JSONObject(messageData)
        .getJSONObject(GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_KEY)
        .getString(GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_MEDIA_TYPE_KEY)
    } catch (e: Exception) {
      ""
    }
  }

  @JvmStatic
  fun getChannelFromGroupChannel(
    channel: GroupChannel,
    dataExtractor: ISendbirdDataExtractor
  ): BaseChatChannel {
    // Ghost one-on-one channels get the same one-to-one wrapper as ordinary one-on-one chats;
    // every other channel becomes a group wrapper.
    return if (channel.isOneOnOneChat() || channel.isOnOnOneGhostChannel()) {
      Dream11OneToOneChatChannel(channel, dataExtractor)
    } else {
      Dream11GroupChatChannel(channel, dataExtractor)
    }
  }
}
