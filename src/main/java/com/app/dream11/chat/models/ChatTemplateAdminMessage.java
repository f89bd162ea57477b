/*
 * Chat message model for an admin message built from a template: it wraps a Sendbird AdminMessage
 * via BaseChatMessage and pairs it with an AdminMessageTemplate and two display flags. At
 * construction the message text is copied from the admin message once, the local id is fixed as
 * empty and the state starts as SENT. Sender fields, link preview and state are then filled in or
 * changed only through the setters.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IAdminTemplateMessage;
import com.app.dream11.chat.interfaces.IChatUser;
import com.sendbird.android.message.AdminMessage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.Guards;
import o.LinkPreview;

public final class ChatTemplateAdminMessage extends BaseChatMessage
    implements IAdminTemplateMessage {
  private final AdminMessageTemplate adminMessageTemplateMessage;
  private final boolean shouldShowPush;
  private final boolean isAutomaticContestAdminMessage;
  private String message;
  /**
   * The constructor never sets senderName, senderId, senderTeamName, sender or linkPreview, so
   * they read null until a setter is called.
   */
  private String senderName;
  private String senderId;
  private String senderTeamName;
  /**
   * Always the empty string, so every instance reports the same local id.
   */
  private final String localId;
  private IChatUser sender;
  private LinkPreview linkPreview;
  private ChatMessageState messageState;

  public ChatTemplateAdminMessage(AdminMessage message,
      AdminMessageTemplate adminMessageTemplateMessage, boolean shouldShowPush,
      boolean isAutomaticContestAdminMessage) {
    super(message);
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(adminMessageTemplateMessage, "adminMessageTemplateMessage");
    this.adminMessageTemplateMessage = adminMessageTemplateMessage;
    this.shouldShowPush = shouldShowPush;
    this.isAutomaticContestAdminMessage = isAutomaticContestAdminMessage;
    // Copied once, so later setMessage calls change only this copy and not the wrapped
    // AdminMessage.
    this.message = message.getMessage();
    this.localId = "";
    // Starts as SENT without reading any sending status, unlike TextMessage and FileMessage, which
    // map theirs through MessageRequestStateKt.
    this.messageState = ChatMessageState.SENT;
  }

  // Default-argument constructor: bit 8 of the mask leaves isAutomaticContestAdminMessage false.
  public ChatTemplateAdminMessage(AdminMessage adminMessage,
      AdminMessageTemplate adminMessageTemplate, boolean shouldShowPush,
      boolean isAutomaticContestAdminMessage, int defaultsMask,
      DefaultConstructorMarker defaultConstructorMarker) {
    // Any other bits of the mask are ignored, and the remaining arguments pass through as given.
    this(adminMessage, adminMessageTemplate, shouldShowPush,
        (defaultsMask & 8) != 0 ? false : isAutomaticContestAdminMessage);
  }

  @Override
  public AdminMessageTemplate getAdminMessageTemplateMessage() {
    return this.adminMessageTemplateMessage;
  }

  @Override
  public boolean getShouldShowPush() {
    return this.shouldShowPush;
  }

  @Override
  public boolean isAutomaticContestAdminMessage() {
    return this.isAutomaticContestAdminMessage;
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
  public String getSenderId() {
    return this.senderId;
  }

  @Override
  public void setSenderId(String senderId) {
    this.senderId = senderId;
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
  public IChatUser getSender() {
    return this.sender;
  }

  @Override
  public void setSender(IChatUser iChatUser) {
    this.sender = iChatUser;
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
  public ChatMessageState getMessageState() {
    return this.messageState;
  }

  @Override
  public void setMessageState(ChatMessageState chatMessageState) {
    // Rejects null, so the state is never null after construction or after any set.
    Intrinsics.checkNotNullParameter(chatMessageState, "<set-?>");
    this.messageState = chatMessageState;
  }
}
