/*
 * A text message variant that carries a ChatContestCard and a Transformer turning that card into
 * an Observable of dynamic contest card query data.
 */
package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.models.ChatContestCard;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;

import io.reactivex.Observable;
import o.Transformer;

public interface IContestCardMessage extends ITextMessage {
    ChatContestCard getContestCard();

    Transformer<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>> getQueryObservable();
}
