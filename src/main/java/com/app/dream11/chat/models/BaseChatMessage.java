/*
 * Wraps a Sendbird BaseMessage as the shared base of the chat message models. The constructor
 * copies the creation time, id, custom type and data out of the SDK message and keeps the message
 * itself, while subclasses supply the sender and text through IMessage. convertToReplyMessage
 * turns a text or file message into a ReplyMessage snapshot for quoting. getReactionData maps an
 * SDK message's reactions into ChatReactionData tagged with the current user's id. The copied
 * fields all have setters, so after construction they can drift from the wrapped SDK message.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IFileMessage;
import com.app.dream11.chat.interfaces.IGifStickerMediaMessage;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.interfaces.ITextMessage;
import com.app.dream11.chat.reaction.ChatReactionData;
import com.app.dream11.chat.reaction.ChatReactionModel;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.Reaction;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.List;

import common.TimestampFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseChatMessage implements IMessage {
    private String customType;
    private String data;
    private long messageId;
    private long messageTimestamp;
    private ReplyMessage parentMessage;
    /**
     * Display form of the creation time, computed once in the constructor from the same value as
     * messageTimestamp; setMessageTimestamp does not recompute it, so the two can disagree after a
     * setter call.
     */
    private String readableTimestamp;
    /**
     * The SDK message this model was built from; getReactionData takes its message as a parameter
     * rather than reading this field.
     */
    private BaseMessage sendbirdBaseMessage;

    /**
     * Rejects a null message, then reads getCreatedAt twice, so readableTimestamp and
     * messageTimestamp describe the same instant.
     */
    public BaseChatMessage(BaseMessage baseMessage) {
        Intrinsics.checkNotNullParameter(baseMessage, "baseMessage");
        this.readableTimestamp = TimestampFormatter.format(baseMessage.getCreatedAt());
        this.messageTimestamp = baseMessage.getCreatedAt();
        this.messageId = baseMessage.getMessageId();
        this.customType = baseMessage.getCustomType();
        this.data = baseMessage.getData();
        this.sendbirdBaseMessage = baseMessage;
    }

    @Override
    public String getReadableTimestamp() {
        return this.readableTimestamp;
    }

    @Override
    public void setReadableTimestamp(String readableTimestamp) {
        this.readableTimestamp = readableTimestamp;
    }

    @Override
    public long getMessageTimestamp() {
        return this.messageTimestamp;
    }

    @Override
    public void setMessageTimestamp(long messageTimestamp) {
        this.messageTimestamp = messageTimestamp;
    }

    @Override
    public long getMessageId() {
        return this.messageId;
    }

    @Override
    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public String getCustomType() {
        return this.customType;
    }

    @Override
    public void setCustomType(String customType) {
        Intrinsics.checkNotNullParameter(customType, "<set-?>");
        this.customType = customType;
    }

    @Override
    public String getData() {
        return this.data;
    }

    @Override
    public void setData(String data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    @Override
    public ReplyMessage getParentMessage() {
        return this.parentMessage;
    }

    @Override
    public void setParentMessage(ReplyMessage replyMessage) {
        this.parentMessage = replyMessage;
    }

    @Override
    public BaseMessage getSendbirdBaseMessage() {
        return this.sendbirdBaseMessage;
    }

    @Override
    public void setSendbirdBaseMessage(BaseMessage baseMessage) {
        this.sendbirdBaseMessage = baseMessage;
    }

    @Override
    public ReplyMessage convertToReplyMessage() {
        String mediaId;
        String mediaType;
        // Any exception while building the snapshot, including one thrown by a subclass getter,
        // makes the method return null instead of propagating.
        try {
            // Only text and file messages can be quoted; every other type yields null, as does a
            // message whose sender is null.
            if (!(this instanceof ITextMessage) && !(this instanceof IFileMessage)) {
                return null;
            }
            if (getSender() == null) {
                return null;
            }
            String customType = getCustomType();
            long messageId = getMessageId();
            long messageTimestamp = getMessageTimestamp();
            String message = getMessage();
            String mediaUrl = null;
            // GIF and sticker messages are checked first, so their media type, id and URL win. A
            // plain file message contributes only its file URL, and plain text leaves all three
            // media fields null.
            if (this instanceof IGifStickerMediaMessage) {
                mediaType = ((IGifStickerMediaMessage) this).getMediaType();
                mediaId = ((IGifStickerMediaMessage) this).getMediaId();
                mediaUrl = ((IGifStickerMediaMessage) this).getMediaUrl();
            } else if (this instanceof IFileMessage) {
                IFileMessage iFileMessage = (IFileMessage) this;
                mediaUrl = iFileMessage.getFileUrl();
                mediaId = null;
                mediaType = null;
            } else {
                mediaId = null;
                mediaType = null;
            }
            IChatUser sender = getSender();
            String userId;
            // A missing user id or team name becomes an empty string, while the encrypted metadata
            // and profile picture stay null when absent.
            if (sender == null || (userId = sender.getUserId()) == null) {
                userId = "";
            }
            String teamName;
            if (sender == null || (teamName = sender.getTeamName()) == null) {
                teamName = "";
            }
            String encryptedMetaData = sender != null ? sender.getEncryptedMetaData() : null;
            String encryptedProfilePic = sender != null ? sender.getEncryptedProfilePic() : null;
            ReplyMessageSender replyMessageSender = new ReplyMessageSender(userId, teamName, encryptedMetaData, encryptedProfilePic);
            return new ReplyMessage(1, customType, message, mediaUrl, messageId, messageTimestamp, replyMessageSender, mediaType, mediaId);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public ChatReactionData getReactionData(BaseMessage baseMessage) {
        // Returns null both for a null message and for one with no reactions, so callers never
        // receive an empty ChatReactionData.
        if (baseMessage == null) {
            return null;
        }
        List<Reaction> reactions = baseMessage.getReactions();
        if (reactions == null || reactions.isEmpty()) {
            return null;
        }
        // For a collection, collectionSizeOrDefault returns its size, so the list is sized for one
        // model per reaction, e.g. three reactions give capacity 3.
        ArrayList reactionModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(reactions, 10));
        for (Reaction reaction : reactions) {
            reactionModels.add(new ChatReactionModel(reaction.getKey(), reaction.getUserIds()));
        }
        List reactionList = reactionModels;
        // The current user's id is read from SendbirdChat at call time and is null when it reports
        // no current user, so the same message can yield different data after the user changes.
        User currentUser = SendbirdChat.getCurrentUser();
        String currentUserId = currentUser != null ? currentUser.getUserId() : null;
        return new ChatReactionData(reactionList, currentUserId);
    }
}
