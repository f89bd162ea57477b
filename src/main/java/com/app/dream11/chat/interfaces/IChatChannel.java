package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.ISendbirdDataExtractor;
import com.app.dream11.chat.helpers.ChatData;
import com.app.dream11.chat.models.ChatContestCard;
import com.app.dream11.chat.models.MuteInfo;
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.user.query.MemberListQuery;

import java.util.List;

import common.MessageMeta;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** One chat channel (group or one-to-one) as the chat screens use it: messages, members, settings, reactions. */
public interface IChatChannel {
    String getChannelName();

    String getChannelProfileUrl();

    boolean isUserOperator();

    Observable<Boolean> refresh();

    Observable<Boolean> initializeChannel();

    PublishSubject<ChatData> getChatDataEvents();

    Observable<List<IMessage>> fetchPreviousSucceededMessages(long messageTs, boolean ignoreCache);

    Observable<List<IMessage>> fetchNextMessages(long messageId, boolean ignoreCache);

    Observable<List<IMessage>> fetchMessagesChanges(long messageTs, boolean ignoreCache);

    Observable<List<IMessage>> fetchInitialMessages(boolean ignoreCache, boolean proceedAfterListReceived);

    Observable<ChatChannelMessageEvent> sendTextMessage(String message, MessageMeta messageMeta, String customType, String parentMessageId);

    Observable<List<IMessage>> getMessagesBeforeTime(long timestamp, boolean ignoreCache, boolean proceedAfterListReceived);

    Observable<List<IMessage>> getMessagesAfterTime(long timestamp, boolean proceedAfterListReceived);

    void sendTypingEvent(boolean isTyping);

    String getChannelUrl();

    int getUnreadMessageCount();

    void markMessagesAsRead();

    boolean isPushEnabled();

    Observable<Boolean> setPushPreference(boolean preference);

    IMessage getLastMessage();

    int getMemberCount();

    Observable<List<IGroupUser>> getParticipantListPagination(IChatGroupMemberList query);

    List<IGroupUser> getMembers(int maxCount);

    Observable<Boolean> joinChannel();

    String getChannelDescription();

    int getParticipantCount();

    void destroyChannel();

    boolean hasUserJoinedThisGroup();

    Observable<Boolean> leaveGroup();

    String getInvitationUrl();

    long createdAt();

    Observable<Boolean> removeUser(String userId, String reason, int duration);

    Observable<ChatChannelMessageEvent> sendFileMessage(String filePath, String fileName, String data, String fileType, String parentMessageId);

    MemberListQuery getParticipantListQuery();

    Observable<Boolean> shareTextMessageToGroup(String message, MessageMeta messageMeta);

    ISendbirdDataExtractor getSendBirdDataExtractor();

    Observable<Boolean> shareFileMessageToGroup(String filePath, String fileName, String data, String fileType);

    boolean isGroupFrozen();

    Observable<Boolean> freezeChannel();

    Observable<Boolean> unfreezeChannel();

    boolean isUserMuted();

    Observable<MuteInfo> getCurrentUserMuteInfo();

    String getDraftedMessage();

    void setMessageDraft(String message);

    String getChannelType();

    boolean isGroupChannel();

    Observable<IGroupUser> getGroupMemberInfo(String userId, String teamName);

    Observable<List<IMessage>> getPreviousAndNextMessages(long timestamp, boolean ignoreCache);

    Observable<ChatChannelMessageEvent> sendContestToGroup(ChatContestCard contestCardData, boolean isRematch, boolean isChallenge);

    Observable<ChatChannelMessageEvent> sendGiphyGifStickerMediaMessage(String giphyMediaId, String mediaType, String mediaUrl, int mediaWidth, int mediaHeight, String caption);

    int getMessageResultPageSize();

    int getPrevNextMessagseResultSize();

    Observable<ReactionEvent> addMessageReaction(BaseMessage message, String reactionKey);

    Observable<ReactionEvent> removeMessageReaction(BaseMessage message, String reactionKey);
}
