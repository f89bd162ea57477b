/*
 * Converts chat data into a ChatNotificationModel from either of two sources: a push JSON payload,
 * or the chat SDK's IChatChannel and IMessage interfaces. Both paths yield the same
 * ChatChannelInfo and ChatMessageInfo pair, so consumers need not know where the data came from.
 * Absent optional text becomes an empty string. A missing sender becomes null.
 */
package com.app.dream11.chat;

import com.app.dream11.chat.interfaces.IAdminTemplateMessage;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.dream11.DreamApplication;

import o.Checks;
import o.ImageLoader;

import org.json.JSONObject;

public final class ChatNotificationModelKt {
    public static final ChatNotificationModel mapToChatNotificationModel(JSONObject jsonObject) {
        try {
            ChatSenderInfo chatSenderInfo;
            Checks.checkParameter(jsonObject, "jsonObject");
            // getJSONObject throws JSONException when "channel" is absent or is not an object. The
            // catch hands it to sneakyThrow, which rethrows it unchanged. Every other field is
            // read with optString or optJSONObject, so those reads do not throw.
            JSONObject chatChannelInfoJsonObject = jsonObject.getJSONObject("channel");
            // The "channel_url" value is what becomes the channel id passed to ChatChannelInfo,
            // and "cover_img_url" becomes its cover URL.
            String coverImgUrl = chatChannelInfoJsonObject.optString("channel_url", "");
            Checks.checkExpression(coverImgUrl, "chatChannelInfoJsonObjec\u2026String(\"channel_url\", \"\")");
            String name = chatChannelInfoJsonObject.optString("name", "");
            Checks.checkExpression(name, "chatChannelInfoJsonObject.optString(\"name\", \"\")");
            // No default is given for "custom_type", so org.json's optString returns an empty
            // string when the key is missing.
            String customType = chatChannelInfoJsonObject.optString("custom_type");
            Checks.checkExpression(customType, "chatChannelInfoJsonObject.optString(\"custom_type\")");
            String profileUrl = chatChannelInfoJsonObject.optString("cover_img_url", "");
            Checks.checkExpression(profileUrl, "chatChannelInfoJsonObjec\u2026ring(\"cover_img_url\", \"\")");
            ChatChannelInfo chatChannelInfo = new ChatChannelInfo(coverImgUrl, name, customType, profileUrl);
            JSONObject userJsonObject = jsonObject.optJSONObject("sender");
            if (userJsonObject != null) {
                JSONObject it = userJsonObject;
                String profilePhoto = it.optString("profile_url", "");
                // The profile URL is resolved through ImageLoader for the application instance. A
                // null result is replaced by an empty string below, so ChatSenderInfo always
                // receives a non-null picture.
                String resolveUrl = ImageLoader.from(DreamApplication.getInstance()).resolveUrl(profilePhoto);
                String optString = it.optString("id", "");
                Checks.checkExpression(optString, "it.optString(\"id\", \"\")");
                String optString2 = it.optString("name", "");
                Checks.checkExpression(optString2, "it.optString(\"name\", \"\")");
                if (resolveUrl == null) {
                    resolveUrl = "";
                }
                chatSenderInfo = new ChatSenderInfo(optString, optString2, resolveUrl);
            } else {
                chatSenderInfo = null;
            }
            // "message_id" and "message" also fall back to empty strings. For example, a payload
            // with only "channel" yields a message whose id and text are both empty.
            String messageId = jsonObject.optString("message_id");
            Checks.checkExpression(messageId, "jsonObject.optString(\"message_id\")");
            String messageText = jsonObject.optString("message");
            Checks.checkExpression(messageText, "jsonObject.optString(\"message\")");
            String customType2 = jsonObject.optString("custom_type", "");
            Checks.checkExpression(customType2, "jsonObject.optString(\"custom_type\", \"\")");
            String data = jsonObject.optString("data", "");
            Checks.checkExpression(data, "jsonObject.optString(\"data\", \"\")");
            return new ChatNotificationModel(chatChannelInfo, new ChatMessageInfo(messageId, messageText, customType2, data, chatSenderInfo));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This overload builds the channel from the IChatChannel getters in the same id, name, type,
     * cover order that the JSON path uses.
     */
    public static final ChatNotificationModel mapToChatNotificationModel(IChatChannel channelInfo, IMessage message) {
        ChatSenderInfo senderInfo;
        Checks.checkParameter(channelInfo, "channelInfo");
        Checks.checkParameter(message, "message");
        ChatChannelInfo chatChannelInfo = new ChatChannelInfo(channelInfo.getChannelUrl(), channelInfo.getChannelName(), channelInfo.getChannelType(), channelInfo.getChannelProfileUrl());
        IChatUser chatUser = message.getSender();
        // Admin template messages never carry sender info, even when getSender returns a user. For
        // other messages, the user's team name is stored as the sender's name.
        if (!(message instanceof IAdminTemplateMessage) && chatUser != null) {
            String userId = chatUser.getUserId();
            String teamName = chatUser.getTeamName();
            String profilePicUrl = chatUser.getProfilePicUrl();
            if (profilePicUrl == null) {
                profilePicUrl = "";
            }
            senderInfo = new ChatSenderInfo(userId, teamName, profilePicUrl);
        } else {
            senderInfo = null;
        }
        // The numeric message id is turned into a string, so ids from both sources have the same
        // type. For example, 1024 becomes "1024".
        long messageId = message.getMessageId();
        String message2 = message.getMessage();
        if (message2 == null) {
            message2 = "";
        }
        String customType = message.getCustomType();
        String data = message.getData();
        return new ChatNotificationModel(chatChannelInfo, new ChatMessageInfo(String.valueOf(messageId), message2, customType, data, senderInfo));
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown as is.
        // Declaring RuntimeException as the return type lets callers write "throw
        // sneakyThrow(...)" and satisfy the compiler's reachability check.
        throw (T) thrown;
    }
}
