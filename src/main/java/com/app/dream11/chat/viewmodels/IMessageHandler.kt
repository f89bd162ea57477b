package com.app.dream11.chat.viewmodels

import android.view.MotionEvent
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.reaction.ChatReactionItemVM
import com.app.dream11.core.service.graphql.api.type.MatchStatus

/**
 * Written for the chat window (not in the first commit): what a message's view model and its
 * bindings hand to the window's presenter (taps, long presses, links, cards, GIFs, reactions).
 * The members are the ones ChatMessageVM and the message bindings call. It waits here with
 * ChatMessageVM, which it names.
 */
interface IMessageHandler {
  fun onLinkClicked(url: String)
  fun onLinkLongClicked(url: String)
  fun onMessageLongClicked(message: ChatMessageVM, event: MotionEvent)
  fun onMessageDoubleTapped(message: ChatMessageVM, event: MotionEvent)
  fun onContestJoinRequested(chatContestCard: ChatContestCard)
  fun onContestCardClicked(chatContestCard: ChatContestCard, matchStatus: MatchStatus)
  fun onGlContestCardClicked(chatContestCard: ChatContestCard, matchStatus: MatchStatus)
  fun onStrInfoIconClicked(contestTemplateId: String, strText: String)
  fun trackTeamCardLoaded(message: IMessage, isSentBySelf: Boolean)
  fun onTeamShareCardClicked(message: IMessage, chatMessageDate: String, isSentBySelf: Boolean)
  fun onGetSharedTeamClicked(message: IMessage, source: String)
  fun onAdminMessageCTAClicked(ctaUrl: String, templateType: String?)
  fun onReplyMessageClicked(customType: String?, replyToMessage: ReplyMessage)
  fun onGIFLoadingResponse(mediaId: String, e: Throwable?)
  fun onGifPlayToggle(gifState: String, mediaId: String?, mediaUrl: String?)
  fun onChatImageClicked(imageUrl: String, message: IMessage)
  fun onMessageReactionClicked(message: ChatMessageVM, reaction: ChatReactionItemVM)
  fun openReactionBottomSheet(message: ChatMessageVM)
  fun onUserProfileRequested(userId: String, userTeamName: String)
}
