/*
 * A chat text message that also carries a team-share card, an enabled flag, and a Transformer that
 * maps a card to an Observable of team-share query data. The superclass always receives a null
 * link preview. convertToReplyMessage builds a reply snapshot of the message. It uses the card
 * caption, or a generated label when the caption is empty, together with the sender's details, and
 * returns null if anything fails.
 */
package com.app.dream11.chat.dynamiccard.teamshare;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.ITextMessage;
import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.models.ReplyMessageSender;
import com.app.dream11.chat.models.TextMessage;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery;
import com.sendbird.android.message.UserMessage;

import o.LinkPreview;
import o.Transformer;
import io.reactivex.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final
class TeamShareCardMessage extends TextMessage implements ITextMessage {
  private final TeamShareCardModel teamShareCard;
  private final boolean isTeamShareEnabled;
  /**
   * The constructor takes this with wildcard bounds, and the field narrows them to exact type
   * arguments so callers get a plainly typed transformer.
   */
  private final Transformer<TeamShareCardModel, Observable<DynamicTeamShareChatCardQuery.Data>> queryObservable;

  public TeamShareCardMessage(UserMessage message,
      IChatUser sender,
      ReplyMessage replyMessage,
      TeamShareCardModel teamShareCard,
      boolean isTeamShareEnabled,
      Transformer<? super TeamShareCardModel, ? extends Observable<DynamicTeamShareChatCardQuery.Data>> queryObservable) {
    // Team-share cards never carry a link preview.
    super(message, sender, (LinkPreview) null, replyMessage);
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(sender, "sender");
    Intrinsics.checkNotNullParameter(queryObservable, "queryObservable");
    this.teamShareCard = teamShareCard;
    this.isTeamShareEnabled = isTeamShareEnabled;
    // The cast through the raw Transformer drops the wildcard bounds. It does not check or convert
    // the object.
    this.queryObservable = (Transformer<TeamShareCardModel, Observable<DynamicTeamShareChatCardQuery.Data>>) (Transformer) queryObservable;
  }

  // Default-argument constructor: bit 0x10 of the mask sets isTeamShareEnabled to false
  public TeamShareCardMessage(UserMessage message, IChatUser sender, ReplyMessage replyMessage, TeamShareCardModel teamShareCard, boolean isTeamShareEnabled, Transformer queryObservable, int mask, DefaultConstructorMarker marker) {
    // Only bit 0x10 is checked. A mask of 0x10 forces the flag to false, and every other argument
    // passes through unchanged.
    this(message, sender, replyMessage, teamShareCard, (mask & 16) != 0 ? false : isTeamShareEnabled, queryObservable);
  }

  public final TeamShareCardModel getTeamShareCard() {
    return this.teamShareCard;
  }

  public final boolean isTeamShareEnabled() {
    return this.isTeamShareEnabled;
  }

  public final Transformer<TeamShareCardModel, Observable<DynamicTeamShareChatCardQuery.Data>> getQueryObservable() {
    return this.queryObservable;
  }

  @Override
  public ReplyMessage convertToReplyMessage() {
    // Any exception thrown while building the reply is swallowed, and the method falls through to
    // return null.
    try {
      // A message without a sender yields no reply.
      if (this.getSender() != null) {
        String customType = this.getCustomType();
        long messageId = this.getMessageId();
        long messageTimestamp = this.getMessageTimestamp();
        TeamShareCardModel card = this.teamShareCard;
        String caption = card != null ? card.getCaption() : null;
        if (caption == null) {
          caption = "";
        }

        String text;
        // With an empty or missing caption, the text is generated. For example, uniCode "AB12" and
        // sender team "Kings" give "AB12 | Team shared by Kings", and missing parts become empty
        // strings. Otherwise the message's own text is used.
        if (caption.length() == 0) {
          TeamShareCardModel shareCard = this.teamShareCard;
          String uniCode = shareCard != null ? shareCard.getUniCode() : null;
          if (uniCode == null) {
            uniCode = "";
          }
          IChatUser sharer = this.getSender();
          String sharerTeamName = sharer != null ? sharer.getTeamName() : null;
          if (sharerTeamName == null) {
            sharerTeamName = "";
          }
          StringBuilder stringBuilder = (new StringBuilder()).append(uniCode);
          text = stringBuilder.append(" | Team shared by ").append(sharerTeamName).toString();
        } else {
          text = this.getMessage();
        }

        // userId and teamName fall back to empty strings, but the two encrypted fields may stay
        // null.
        IChatUser sender = this.getSender();
        String userId = sender != null ? sender.getUserId() : null;
        if (userId == null) {
          userId = "";
        }

        String teamName = "";
        if (sender != null) {
          String senderTeamName = sender.getTeamName();
          if (senderTeamName != null) {
            teamName = senderTeamName;
          }
        }

        String encryptedMetaData = sender != null ? sender.getEncryptedMetaData() : null;
        String encryptedProfilePic = sender != null ? sender.getEncryptedProfilePic() : null;

        ReplyMessageSender replySender = new ReplyMessageSender(userId, teamName, encryptedMetaData, encryptedProfilePic);
        // The reply copies the original custom type, id and timestamp along with the text chosen
        // above.
        return new ReplyMessage(1, customType, text, null, messageId, messageTimestamp, replySender, null, null);
      }
    } catch (Exception e) {
      // any failure while building the reply yields no reply message
    }

    return null;
  }
}
