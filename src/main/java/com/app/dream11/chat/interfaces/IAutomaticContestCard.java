/*
 * Describes an admin template message that carries a ChatContestCard and a Transformer mapping
 * that card to an Observable of dynamic contest card query data.
 */
package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.models.ChatContestCard;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;

import io.reactivex.Observable;
import o.Transformer;

public interface IAutomaticContestCard extends IAdminTemplateMessage {
    ChatContestCard getContestCard();

    Transformer<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>> getQueryObservable();
}
