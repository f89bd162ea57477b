package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.models.ChatMessageState;
import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.reaction.ChatReactionData;
import com.sendbird.android.message.BaseMessage;

import o.LinkPreview;

/** A chat message as the chat screens show it, with the Sendbird message it was made from. */
public interface IMessage {
    String getReadableTimestamp();

    void setReadableTimestamp(String readableTimestamp);

    long getMessageTimestamp();

    void setMessageTimestamp(long messageTimestamp);

    long getMessageId();

    void setMessageId(long messageId);

    String getCustomType();

    void setCustomType(String customType);

    String getData();

    void setData(String data);

    ReplyMessage getParentMessage();

    void setParentMessage(ReplyMessage replyMessage);

    BaseMessage getSendbirdBaseMessage();

    void setSendbirdBaseMessage(BaseMessage baseMessage);

    ReplyMessage convertToReplyMessage();

    ChatReactionData getReactionData(BaseMessage baseMessage);

    String getMessage();

    void setMessage(String message);

    String getSenderName();

    void setSenderName(String senderName);

    String getSenderId();

    void setSenderId(String senderId);

    String getSenderTeamName();

    void setSenderTeamName(String senderTeamName);

    String getLocalId();

    IChatUser getSender();

    void setSender(IChatUser sender);

    LinkPreview getLinkPreview();

    void setLinkPreview(LinkPreview linkPreview);

    ChatMessageState getMessageState();

    void setMessageState(ChatMessageState messageState);
}
