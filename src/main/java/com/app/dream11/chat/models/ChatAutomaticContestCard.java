/*
 * Models an admin message that carries an automatic contest card. It holds the
 * AdminMessageTemplate, the ChatContestCard, a flag for showing a push, and a Transformer that
 * turns the card into an Observable of DynamicContestChatCardQuery data for fetching the card's
 * contents. All of these are fixed at construction. Only the message text, sender fields, link
 * preview and state can change afterwards. isAutomaticContestAdminMessage is always true for this
 * type.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IAutomaticContestCard;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;
import com.sendbird.android.message.AdminMessage;

import kotlin.jvm.internal.Intrinsics;
import o.Transformer;
import o.LinkPreview;
import io.reactivex.Observable;

public final class ChatAutomaticContestCard extends BaseChatMessage implements IAutomaticContestCard {
    private final AdminMessageTemplate adminMessageTemplateMessage;
    /**
     * Nothing in this class invokes the mapper; callers get it through getQueryObservable and
     * apply it to contestCard themselves.
     */
    private final Transformer<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>> queryObservable;
    private final boolean shouldShowPush;
    private LinkPreview linkPreview;
    private final String localId;
    private ChatMessageState messageState;
    private String message;
    /**
     * The sender and its name, id and team fields are never set in the constructor and stay null
     * until a setter runs.
     */
    private IChatUser sender;
    private String senderId;
    private String senderName;
    private String senderTeamName;
    private final ChatContestCard contestCard;
    private final boolean isAutomaticContestAdminMessage;

    public ChatAutomaticContestCard(AdminMessage adminMessage, AdminMessageTemplate adminMessageTemplate, boolean shouldShowPush, ChatContestCard chatContestCard, Transformer<? super ChatContestCard, ? extends Observable<DynamicContestChatCardQuery.Data>> contestQueryMapper) {
        super(adminMessage);
        // The template, card and mapper are all required to be non-null, unlike
        // ChatContestCardMessage, where the card is not checked.
        Intrinsics.checkNotNullParameter(adminMessage, "message");
        Intrinsics.checkNotNullParameter(adminMessageTemplate, "adminMessageTemplateMessage");
        Intrinsics.checkNotNullParameter(chatContestCard, "contestCard");
        Intrinsics.checkNotNullParameter(contestQueryMapper, "queryObservable");
        this.adminMessageTemplateMessage = adminMessageTemplate;
        this.shouldShowPush = shouldShowPush;
        this.contestCard = chatContestCard;
        // The double cast drops the ? super and ? extends bounds. It is unchecked but only narrows
        // the declared type; the stored object is the one passed in.
        this.queryObservable = (Transformer<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>>) (Transformer) contestQueryMapper;
        this.isAutomaticContestAdminMessage = true;
        // The text starts as the admin message's own text; unlike ChatAdminMessage, no JSON
        // rewriting is done.
        this.message = adminMessage.getMessage();
        // A server-sent admin message has no local id, so it is an empty string, and the state
        // starts as SENT.
        this.localId = "";
        this.messageState = ChatMessageState.SENT;
    }

    @Override
    public AdminMessageTemplate getAdminMessageTemplateMessage() {
        return this.adminMessageTemplateMessage;
    }

    @Override
    public ChatContestCard getContestCard() {
        return this.contestCard;
    }

    @Override
    public boolean getShouldShowPush() {
        return this.shouldShowPush;
    }

    @Override
    public Transformer<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>> getQueryObservable() {
        return this.queryObservable;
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
        Intrinsics.checkNotNullParameter(chatMessageState, "<set-?>");
        this.messageState = chatMessageState;
    }
}
