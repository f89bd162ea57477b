/*
 * Adds a contest card and its query mapper to a user-sent text message. The sender and reply
 * parent are handled by the TextMessage constructor. This class only stores the card and the
 * Transformer that maps it to an Observable of DynamicContestChatCardQuery data.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IContestCardMessage;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;
import com.sendbird.android.message.UserMessage;

import kotlin.jvm.internal.Intrinsics;
import o.Transformer;
import io.reactivex.Observable;

public final class ChatContestCardMessage extends TextMessage implements IContestCardMessage {
    private final ChatContestCard contestCard;
    private final Transformer<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>> queryObservable;

    public ChatContestCardMessage(UserMessage userMessage, IChatUser iChatUser, ReplyMessage replyMessage, ChatContestCard chatContestCard, Transformer<? super ChatContestCard, ? extends Observable<DynamicContestChatCardQuery.Data>> contestQueryMapper) {
        // The message, sender and mapper are null-checked only after super has run. The card
        // itself is never checked, so getContestCard can return null.
        super(userMessage, iChatUser, null, replyMessage);
        Intrinsics.checkNotNullParameter(userMessage, "message");
        Intrinsics.checkNotNullParameter(iChatUser, "sender");
        Intrinsics.checkNotNullParameter(contestQueryMapper, "queryObservable");
        this.contestCard = chatContestCard;
        this.queryObservable = (Transformer<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>>) (Transformer) contestQueryMapper;
    }

    @Override
    public ChatContestCard getContestCard() {
        return this.contestCard;
    }

    @Override
    public Transformer<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>> getQueryObservable() {
        return this.queryObservable;
    }
}
