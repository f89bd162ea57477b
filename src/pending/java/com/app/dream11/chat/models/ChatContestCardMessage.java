package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IContestCardMessage;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;
import com.sendbird.android.message.UserMessage;

import common.ContestQueryMapper;
import common.ParamChecks;
import common.QueryResult;

/**
 * Text message that also carries a contest card and the mapper that supplies its query result.
 */
public final class ChatContestCardMessage extends TextMessage implements IContestCardMessage {
    private final ChatContestCard contestCard;
    private final ContestQueryMapper<ChatContestCard, QueryResult<DynamicContestChatCardQuery.Data>> queryObservable;

    public ChatContestCardMessage(UserMessage userMessage, IChatUser iChatUser, ReplyMessage replyMessage, ChatContestCard chatContestCard, ContestQueryMapper<? super ChatContestCard, ? extends QueryResult<DynamicContestChatCardQuery.Data>> contestQueryMapper) {
        super(userMessage, iChatUser, null, replyMessage);
        // These checks run after the TextMessage constructor has already received the arguments.
        ParamChecks.requireNotNullParam(userMessage, "message");
        ParamChecks.requireNotNullParam(iChatUser, "sender");
        ParamChecks.requireNotNullParam(contestQueryMapper, "queryObservable");
        // Unlike ChatAutomaticContestCard, the card is not null-checked here, so getContestCard
        // may return null.
        this.contestCard = chatContestCard;
        this.queryObservable = (ContestQueryMapper<ChatContestCard, QueryResult<DynamicContestChatCardQuery.Data>>) (ContestQueryMapper) contestQueryMapper;
    }

    @Override
    public ChatContestCard getContestCard() {
        return this.contestCard;
    }

    @Override
    public ContestQueryMapper<ChatContestCard, QueryResult<DynamicContestChatCardQuery.Data>> getQueryObservable() {
        return this.queryObservable;
    }
}
