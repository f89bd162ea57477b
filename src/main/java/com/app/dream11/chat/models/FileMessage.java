/*
 * Chat model for a Sendbird file message. The constructor copies the sender id and nickname,
 * request id, file URL and a mapped sending state out of the SDK message, while the text, sender
 * object and reply parent come from the caller. After that, every field except localId is plain
 * mutable state changed through setters. isImageFile decides image handling from the custom type
 * held by BaseChatMessage.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IFileMessage;
import com.sendbird.android.user.User;

import kotlin.jvm.internal.Intrinsics;
import o.LinkPreview;

/**
 * Left open for subclassing; GifStickerMediaMessage extends it and reuses this constructor's field
 * setup.
 */
public class FileMessage extends BaseChatMessage implements IFileMessage {
  private final String localId;
  private String message;
  private IChatUser sender;
  private String senderId;
  private String senderName;
  private String senderTeamName;
  private LinkPreview linkPreview;
  private ReplyMessage parentMessage;
  private String fileUrl;
  private ChatMessageState messageState;

  public FileMessage(com.sendbird.android.message.FileMessage fileMessage, String messageText,
                     IChatUser messageSender, ReplyMessage parentMessage) {
    super(fileMessage);
    Intrinsics.checkNotNullParameter(fileMessage, "fileMessage");
    Intrinsics.checkNotNullParameter(messageSender, "messageSender");
    // The text comes from messageText, not from the file message itself, and may be null.
    this.message = messageText;
    this.parentMessage = parentMessage;
    this.sender = messageSender;
    // getSender is read once per field; a null sender leaves senderId, senderName and
    // senderTeamName all null.
    User sender = fileMessage.getSender();
    this.senderId = sender != null ? sender.getUserId() : null;
    User sender2 = fileMessage.getSender();
    this.senderName = sender2 != null ? sender2.getNickname() : null;
    User sender3 = fileMessage.getSender();
    // Also filled from the nickname, so it starts equal to senderName until setSenderTeamName
    // changes it.
    this.senderTeamName = sender3 != null ? sender3.getNickname() : null;
    this.localId = fileMessage.getRequestId();
    this.fileUrl = fileMessage.getUrl();
    // The state is derived from the SDK sending status; for example PENDING maps to PENDING and
    // CANCELED maps to FAILED.
    this.messageState = MessageRequestStateKt
        .getMessageState(fileMessage, fileMessage.getSendingStatus());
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
  public LinkPreview getLinkPreview() {
    return this.linkPreview;
  }

  @Override
  public void setLinkPreview(LinkPreview linkPreview) {
    this.linkPreview = linkPreview;
  }

  @Override
  public String getFileUrl() {
    return this.fileUrl;
  }

  @Override
  public void setFileUrl(String fileUrl) {
    this.fileUrl = fileUrl;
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

  @Override
  public boolean isImageFile() {
    // areEqual is null-safe, so a null custom type yields false. Only these two exact,
    // case-sensitive strings count as images.
    return Intrinsics.areEqual("FILE_IMAGE", getCustomType())
        || Intrinsics.areEqual("FILE_IMAGE_REPLY_MESSAGE", getCustomType());
  }
}
