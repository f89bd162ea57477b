/*
 * Chat model for a Sendbird user (text) message. The constructor copies the text, sender id and
 * nickname, request id and a mapped sending state from the SDK message, and takes the sender
 * object, link preview and reply parent from the caller. Fields other than localId then change
 * only through setters.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.ITextMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.user.User;

import kotlin.jvm.internal.Intrinsics;
import o.LinkPreview;

/**
 * Not final, so it can be subclassed; the shared fields are initialised only by this constructor.
 */
public class TextMessage extends BaseChatMessage implements ITextMessage {
  private final String localId;
  private LinkPreview linkPreview;
  private ReplyMessage parentMessage;
  private IChatUser sender;
  private String senderId;
  private String message;
  private String senderName;
  private String senderTeamName;
  private ChatMessageState messageState;

  public TextMessage(UserMessage userMessage, IChatUser messageSender, LinkPreview linkPreview,
      ReplyMessage parentMessage) {
    super(userMessage);
    Intrinsics.checkNotNullParameter(userMessage, "userMessage");
    Intrinsics.checkNotNullParameter(messageSender, "messageSender");
    // linkPreview and parentMessage may be null; only userMessage and messageSender are checked.
    this.linkPreview = linkPreview;
    this.parentMessage = parentMessage;
    this.sender = messageSender;
    // A null SDK sender leaves senderId, senderName and senderTeamName null; each of these fields
    // reads getSender again.
    User sender = userMessage.getSender();
    this.senderId = sender != null ? sender.getUserId() : null;
    // Unlike FileMessage, the text comes from the SDK message rather than from a caller argument.
    this.message = userMessage.getMessage();
    User sender2 = userMessage.getSender();
    this.senderName = sender2 != null ? sender2.getNickname() : null;
    User sender3 = userMessage.getSender();
    // Also the nickname, so senderTeamName equals senderName until a setter changes one of them.
    this.senderTeamName = sender3 != null ? sender3.getNickname() : null;
    // The request id is fixed here and has no setter, giving the message a stable local id.
    this.localId = userMessage.getRequestId();
    // For example a FAILED status gives FAILED and SUCCEEDED gives SENT; see
    // MessageRequestStateKt.
    this.messageState = MessageRequestStateKt
        .getMessageState(userMessage, userMessage.getSendingStatus());
  }

  @Override
  public LinkPreview getLinkPreview() {
    return this.linkPreview;
  }

  @Override
  public void setLinkPreview(LinkPreview linkPreview) {
    this.linkPreview = linkPreview;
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
  public IChatUser getSender() {
    return this.sender;
  }

  @Override
  public void setSender(IChatUser iChatUser) {
    this.sender = iChatUser;
  }

  @Override
  public String getSenderId() {
    return this.senderId;
  }

  @Override
  public void setSenderId(String senderId) {
    this.senderId = senderId;
  }

  @Override
  public String getMessage() {
    return this.message;
  }

  @Override
  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public String getSenderName() {
    return this.senderName;
  }

  @Override
  public void setSenderName(String senderName) {
    this.senderName = senderName;
  }

  @Override
  public String getSenderTeamName() {
    return this.senderTeamName;
  }

  @Override
  public void setSenderTeamName(String senderTeamName) {
    this.senderTeamName = senderTeamName;
  }

  @Override
  public String getLocalId() {
    return this.localId;
  }

  @Override
  public ChatMessageState getMessageState() {
    return this.messageState;
  }

  @Override
  public void setMessageState(ChatMessageState chatMessageState) {
    Intrinsics.checkNotNullParameter(chatMessageState, "<set-?>");
    this.messageState = chatMessageState;
  }
}
