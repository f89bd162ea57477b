/*
 * Holds the display state for one chat message and turns user actions on it into calls on a shared
 * IMessageHandler. At construction it checks which message interfaces the wrapped IMessage
 * implements and builds the matching child view models: a URL preview, a dynamic contest card, a
 * team share card and reaction state, plus an admin template or GIF/sticker view model created
 * lazily. Child view models and touch listeners report back through small lambdas and listener
 * objects that forward to messageHandler, so these actions are dropped until the owner assigns a
 * handler. Bindable setters notify data binding observers. A team share card's dynamic match data
 * is fetched on demand, and each fetch replaces the card's earlier subscription.
 */
package com.app.dream11.chat.viewmodels

import android.animation.Animator
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardMessage
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm
import com.app.dream11.chat.gif.IGifMediaListener
import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.interfaces.IAutomaticContestCard
import com.app.dream11.chat.interfaces.IContestCardMessage
import com.app.dream11.chat.interfaces.IGifStickerMediaMessage
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.interfaces.IUnsupportedMessages
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.ChatMessageState
import com.app.dream11.chat.models.FileMessage
import com.app.dream11.chat.reaction.ChatReactionItemVM
import com.app.dream11.chat.reaction.ChatReactionsVM
import com.app.dream11.chat.reaction.IReactionListener
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.ui.LinkableCustomTextView
import com.app.dream11Pro.R
import com.giphy.sdk.ui.GPHContentType

import java.util.Date
import java.util.concurrent.TimeUnit

import o.DisposableUtils
import o.ChatGifItemViewModel as GifMediaVM
import common.ResourceProvider
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import o.Rx3ApplySchedulers
import shared.TimeProvider
import o.`TextViewCompat$Api17Impl`
import o.coerceToText
import o.formatDate

/**
 * Sorted by message timestamp through compareTo. It also implements the preview, reply and
 * play/pause listener interfaces, so its child view models can call it directly.
 */
class ChatMessageVM(message: IMessage, private val resourceProvider: ResourceProvider) :
  BaseObservable(), Comparable<ChatMessageVM>, UrlPreviewVM.URLPreviewClickListener,
  ReplyToMessageVM.ReplyMessageHandler, GifMediaVM.PlayPauseListener {


  /**
   * Reassigning the message notifies all bound properties. Values computed at construction (the
   * contest and team share cards, shareImageUrl, fileCommentMessageVisibility, reactions and the
   * URL preview) keep what they got from the first message.
   */
  var iMessage = message
    set(value) {
      field = value
      notifyChange()
    }

  val tagID = R.id.stubMessageMetaData
  override fun compareTo(other: ChatMessageVM): Int {
    // Ascending by messageTimestamp: an earlier message sorts before a later one, and equal
    // timestamps compare as 0.
    return if (iMessage.messageTimestamp > other.iMessage.messageTimestamp) 1
    else if (iMessage.messageTimestamp < other.iMessage.messageTimestamp) -1
    else 0
  }

  fun isSameSender(message: ChatMessageVM): Boolean {
    return message.senderId == senderId
  }

  /**
   * Starts as SENT. Observers of the ObservableField see each later state change.
   */
  var messageState: ObservableField<ChatMessageState> = ObservableField(
    ChatMessageState.SENT
  )

  val senderId
    get() = iMessage.senderId

  var urlPreviewVM: UrlPreviewVM? = null

  // messages containing masked text never show a link preview
  val isUrlPreviewToBeShown: Boolean
    get() {
      val message = this.iMessage.message
      return message != null && urlPreviewVM != null && !message.contains("****")
    }


  /**
   * Runs after the properties declared above it, so it replaces the null set on urlPreviewVM. The
   * preview gets this instance as its click listener while construction is still in progress.
   */
  init {
    val url = this.iMessage.linkPreview
    this.urlPreviewVM = if (url != null) UrlPreviewVM(url, this) else null
  }

  @get:Bindable
  var showProfilePic: Boolean = false
    set(value) {
      field = value
      notifyPropertyChanged(73)
    }

  @get:Bindable
  var showUserTeamName: Boolean = false
    set(value) {
      field = value
      notifyPropertyChanged(77)
    }

  var isSentBySelf: Boolean = false

  var messageHandler: IMessageHandler? = null

  /**
   * Forwards link taps from the message text. With no messageHandler set, the taps are ignored.
   */
  val onLinkClickListener: LinkableCustomTextView.OnLinkClickListener = object : LinkableCustomTextView.OnLinkClickListener {
    override fun onUrlLinkClicked(url: String) {
      messageHandler?.onLinkClicked(url)
    }

    override fun onUrlLinkLongClicked(url: String) {
      messageHandler?.onLinkLongClicked(url)
    }

  }

  override fun onUrlPreviewClicked(url: String, urlPreview: UrlPreviewVM) {
    messageHandler?.onLinkClicked(url)
  }

  override fun onUrlPreviewDoubleTapped(event: MotionEvent) {
    messageHandler?.onMessageDoubleTapped(this, event)
  }

  override fun onUrlPreviewLongClick(event: MotionEvent) {
    messageHandler?.onMessageLongClicked(this, event)
  }

  /**
   * Evaluated once from the first message: true when its text is neither null nor empty.
   */
  var fileCommentMessageVisibility: Boolean = !iMessage.message.isNullOrEmpty()

  /**
   * Empty when the message is not a FileMessage or its fileUrl is null. isFileExits below reads
   * this value on every get.
   */
  @get:Bindable
  var shareImageUrl: String = if (iMessage is FileMessage) {
    (iMessage as FileMessage).fileUrl ?: ""
  } else {
    ""
  }
    set(value) {
      field = value
      notifyPropertyChanged(70)
    }

  @get:Bindable
  val isFileExits: Boolean
    get() = shareImageUrl.isNotEmpty()

  var parentMessageVM: ReplyToMessageVM? = null

  /**
   * Own messages show a fixed string resource instead of a team name. For other senders a null
   * team name becomes an empty string.
   */
  fun getSenderName(): String {
    return if (isSentBySelf) resourceProvider.getString(R.string.chat_h2h_self_team_name)
    else iMessage.senderTeamName ?: ""
  }

  val messageHighlightDuration = 5000L
  @get:Bindable
  var isMessageHighLightNeeded: Boolean = false
    set(value) {
      field = value
      // Only a true value notifies and schedules the reset. The reset runs on the computation
      // scheduler 400 ms later, and because it assigns false it skips this branch.
      if (value) {
        notifyPropertyChanged(48)
        // the flag is reset shortly after, without notifying observers
        Schedulers.computation().scheduleDirect({
          isMessageHighLightNeeded = false
        }, 400L, TimeUnit.MILLISECONDS)
      }
    }

  private var objectAnimator: Animator? = null

  fun getObjectAnimator(): Animator? {

    return objectAnimator
  }

  fun setObjectAnimator(objectAnimator: Animator?) {
    this.objectAnimator = objectAnimator
  }

  /**
   * Tracks the running animator: start stores it, and end removes all listeners and clears the
   * reference. Cancel also removes the listeners but keeps the cancelled animator stored, so
   * getObjectAnimator still returns it afterwards.
   */
  val animatorListener = object : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
      this@ChatMessageVM.objectAnimator = animation
    }

    override fun onAnimationEnd(animation: Animator) {
      animation.removeAllListeners()
      this@ChatMessageVM.objectAnimator = null

    }

    override fun onAnimationCancel(animation: Animator) {
      animation.removeAllListeners()
      this@ChatMessageVM.objectAnimator = animation

    }

    override fun onAnimationRepeat(animation: Animator) {
      // No-Op
    }

  }

  /**
   * Callbacks handed to the child card view models. Each reads messageHandler when it is invoked,
   * so a handler set after construction is still used.
   */
  private val onJoinRequest: (ChatContestCard) -> Unit = { chatContestCard: ChatContestCard ->
    messageHandler?.onContestJoinRequested(chatContestCard)
  }
  private val onLeagueCardClicked: (ChatContestCard, MatchStatus) -> Unit = { chatContestCard: ChatContestCard, matchStatus: MatchStatus ->
    messageHandler?.onContestCardClicked(chatContestCard, matchStatus)
  }

  private val onGlCardClicked: (ChatContestCard, MatchStatus) -> Unit = { chatContestCard: ChatContestCard, matchStatus: MatchStatus ->
    messageHandler?.onGlContestCardClicked(chatContestCard, matchStatus)
  }

  private val onMessageCardLongClicked: (MotionEvent) -> Unit = { event: MotionEvent ->
    messageHandler?.onMessageLongClicked(this, event)
  }
  private val onStrInfoButtonClicked: (String, String) -> Unit = { contestTemplateId: String, strText: String ->
    messageHandler?.onStrInfoIconClicked(contestTemplateId, strText)
  }
  private val onMessageCardDoubleTapped: (MotionEvent) -> Unit = { event: MotionEvent ->
    messageHandler?.onMessageDoubleTapped(this, event)
  }

  /**
   * IContestCardMessage is checked first, so a message implementing both card interfaces takes
   * this branch. A null contestCard yields no view model. The server time is captured once, at
   * construction.
   */
  val chatDynamicContestCard: DynamicChatContestCardVM? = if (iMessage is IContestCardMessage) {
    (iMessage as IContestCardMessage)?.contestCard?.let {
      DynamicChatContestCardVM(
        chatContestCard = it,
        onJoinRequest = onJoinRequest,
        onLeagueCardClicked = onLeagueCardClicked,
        currentServerTime = Date(TimeProvider.currentTimeMillis()),
        resourceProvider = resourceProvider,
        queryObservable = { card -> `TextViewCompat$Api17Impl`((iMessage as IContestCardMessage).queryObservable.apply(card)) },
        onLeagueCardLongClicked = onMessageCardLongClicked,
        onLeagueCardDoubleTapped = onMessageCardDoubleTapped,
        onStrInfoButtonClicked = onStrInfoButtonClicked
      )
    }
  } else if (iMessage is IAutomaticContestCard) {
    // Automatic cards route league card clicks to onGlCardClicked instead of onLeagueCardClicked.
    // The other callbacks are the same as in the branch above.
    DynamicChatContestCardVM(
      chatContestCard = (iMessage as IAutomaticContestCard).contestCard,
      onJoinRequest = onJoinRequest,
      onLeagueCardClicked = onGlCardClicked,
      currentServerTime = Date(TimeProvider.currentTimeMillis()),
      resourceProvider = resourceProvider,
      queryObservable = { card -> `TextViewCompat$Api17Impl`((iMessage as IAutomaticContestCard).queryObservable.apply(card)) },
      onLeagueCardLongClicked = onMessageCardLongClicked,
      onLeagueCardDoubleTapped = onMessageCardDoubleTapped,
      onStrInfoButtonClicked = onStrInfoButtonClicked
    )
  } else {
    null
  }

  /**
   * Built only when the message is a TeamShareCardMessage with a non-null teamShareCard. Its
   * fetchDynamicData lambda runs the message's query on the card's teamShareCardModel through
   * fetchDynamicMatchData.
   */
  val dynamicTeamShareCard: TeamShareCardVm? = if (iMessage is TeamShareCardMessage) {
    val shareCardMessage = iMessage as TeamShareCardMessage
    shareCardMessage.teamShareCard?.let {
      TeamShareCardVm(
        message = iMessage.message,
        teamShareCard = it,
        onCardClicked = { onTeamShareCardClicked() },
        getSharedTeamClicked = { onGetSharedTeamClicked() },
        fetchDynamicData = { cardVm ->
          fetchDynamicMatchData(cardVm as TeamShareCardVm) { model ->
            `TextViewCompat$Api17Impl`(shareCardMessage.queryObservable.apply(model))
          }
        },
        resourceProvider = resourceProvider,
        isTeamShareEnabled = shareCardMessage.isTeamShareEnabled,
        onLongPressed = onMessageCardLongClicked,
        onDoubleTapped = onMessageCardDoubleTapped
      )
    }
  } else {
    null
  }

  /**
   * Only the contest card reacts to attach and detach, and each attach also asks it to fetch
   * dynamic data again. The team share card is not touched here.
   */
  val viewAttachedCallbackFun: (Boolean) -> Unit = { isViewAttached: Boolean ->
    if (isViewAttached) {
      chatDynamicContestCard?.onAttached()
      chatDynamicContestCard?.fetchDynamicData()
    } else {
      chatDynamicContestCard?.onDetached()
    }
  }

  private fun fetchDynamicMatchData(
    teamShareCardVm: TeamShareCardVm,
    fetchDynamicDataQuery: (TeamShareCardModel) -> `TextViewCompat$Api17Impl`<DynamicTeamShareChatCardQuery.Data>
  ) {
    // Disposes any subscription already stored on the card before storing a new one, so repeated
    // fetches do not stack. The callback that receives the Disposable marks the card as loading,
    // and the Rx3ApplySchedulers computation and main thread transformer is applied. The first
    // lambda stores the match data, copies the status onto the model and reports the load. The
    // second lambda clears dataLoaded and dynamicDataLoading.
    teamShareCardVm.disposable?.let { DisposableUtils.dispose(it) }
    teamShareCardVm.disposable =
      fetchDynamicDataQuery(
        teamShareCardVm.teamShareCardModel
      ).valueOf(coerceToText<Disposable> {
        teamShareCardVm.dynamicDataLoading = true
      }).valueOf(
        Rx3ApplySchedulers.getComputationAndMainThreadScheduler<DynamicTeamShareChatCardQuery.Data>()
      )
        .`CampaignStorageManager$storage$2`({
          teamShareCardVm.matchData.set(it)
          // Keeps the model's status in step with the fetched data. A missing match or status sets
          // it to null.
          teamShareCardVm.teamShareCardModel.match.matchStatus = it.match?.status?.rawValue
          messageHandler?.trackTeamCardLoaded(iMessage, isSentBySelf)
        }, {
          teamShareCardVm.dataLoaded = false
          teamShareCardVm.dynamicDataLoading = false
        })
  }

  private fun onTeamShareCardClicked() {
    // Formats the send time as the day, full month name and 12-hour time with an am/pm marker
    // before passing it to the handler.
    val chatMessageDate = formatDate(Date(iMessage.messageTimestamp), "dd MMMM, hh:mm aaa")
    messageHandler?.onTeamShareCardClicked(iMessage, chatMessageDate, isSentBySelf)
  }

  private fun onGetSharedTeamClicked() {
    messageHandler?.onGetSharedTeamClicked(iMessage, "TeamCard")
  }

  /**
   * Reads the constructor's message, not iMessage, so it reflects the original message even if
   * iMessage is reassigned before first access. It is null for messages that are not
   * IAdminTemplateMessage. The CTA lambda passes the template type along with the URL.
   */
  val adminMessageTemplate by lazy {
    if (message is IAdminTemplateMessage) {
      AdminMessageTemplateVM(
        resourceProvider,
        isAutomaticContestAdminMessage = (message as IAdminTemplateMessage).isAutomaticContestAdminMessage,
        adminMessageTemplate = (message as IAdminTemplateMessage).adminMessageTemplateMessage,
      ) { ctaUrl ->
        messageHandler?.onAdminMessageCTAClicked(
          ctaUrl,
          (message as IAdminTemplateMessage).adminMessageTemplateMessage.type
        )
      }
    } else {
      null
    }
  }
  override fun onReplyMessageClicked() {
    // Does nothing when no parentMessageVM is set.
    parentMessageVM?.let {
      messageHandler?.onReplyMessageClicked(iMessage.customType,
        it.replyToMessage
      )
    }
  }

  override fun onReplyLongClicked(event: MotionEvent) {
    messageHandler?.onMessageLongClicked(this, event)
  }

  override fun onReplyDoubleTapped(event: MotionEvent) {
    messageHandler?.onMessageDoubleTapped(this, event)
  }

  /**
   * Computed on first access from iMessage as it is at that moment. Non-media messages get an
   * empty URL, a null id, an aspect ratio of 0 and the sticker width.
   */
  val gifMediaVM by lazy {
    val mediaUrl = if (iMessage is IGifStickerMediaMessage) {
      (iMessage as IGifStickerMediaMessage).mediaUrl ?: ""
    } else ""
    val mediaId = if (iMessage is IGifStickerMediaMessage) {
      (iMessage as IGifStickerMediaMessage).mediaId
    } else null
    val aspectRatio = if (iMessage is IGifStickerMediaMessage) {
      (iMessage as IGifStickerMediaMessage).aspectRatio
    } else 0f
    // True only when mediaType equals the enum name of GPHContentType.gif. A null type counts as a
    // sticker.
    val isGif =
      ((iMessage as? IGifStickerMediaMessage)?.mediaType ?: "") == GPHContentType.gif.name
    val messageWidth = if (isGif) resourceProvider.getDimension(R.dimen.chat_gif_message_width)
    else resourceProvider.getDimension(R.dimen.chat_sticker_message_width)

    // Height is width divided by aspect ratio: a width of 200 with a ratio of 0.5 gives 400, which
    // is then capped to maxHeight if larger. A ratio of 0 or below gives -1, which stays below any
    // positive cap.
    val heightIfWidth = if (aspectRatio > 0f) (messageWidth / aspectRatio).toInt() else -1
    val maxHeight = resourceProvider.getDimension(R.dimen.chat_media_message_max_height).toInt()

    val height = if (heightIfWidth > maxHeight) maxHeight else heightIfWidth
    val mediaType = (iMessage as? IGifStickerMediaMessage)?.mediaType
    val iGifMediaListener = object : IGifMediaListener {
      override fun onMediaResponse(mediaId: String, e: Throwable?) {
        messageHandler?.onGIFLoadingResponse(mediaId, e)
      }
    }

    GifMediaVM(
      mediaUrl,
      mediaId,
      height,
      isGif,
      mediaType,
      this@ChatMessageVM,
      iGifMediaListener,
      onMessageCardLongClicked,
      onMessageCardDoubleTapped
    )
  }

  override fun onGifPlayPauseToggle(gifState: String, mediaId: String?, mediaUrl: String?) {
    messageHandler?.onGifPlayToggle(gifState, mediaId, mediaUrl)
  }

  val isMessageHighlight = ObservableBoolean(false)

  val hightlightDrawble = R.drawable.bg_message_long_press_highlight

  /**
   * Handles long press and double tap on the message body. Unlike imageViewLongPressListener, it
   * does not override single clicks.
   */
  val viewLongPressListener = object : IMessageViewTouchListener {
    override fun onMessageLongPressed(event: MotionEvent) {
      messageHandler?.onMessageLongClicked(this@ChatMessageVM, event)
    }

    override fun onMessageDoubleTapped(event: MotionEvent) {
      messageHandler?.onMessageDoubleTapped(this@ChatMessageVM, event)
    }
  }

  val imageViewLongPressListener = object : IMessageViewTouchListener {
    override fun onMessageLongPressed(event: MotionEvent) {
      messageHandler?.onMessageLongClicked(this@ChatMessageVM, event)
    }

    // A single tap on an image opens it with the current shareImageUrl.
    override fun onMessageSingleClicked(event: MotionEvent) {
      messageHandler?.onChatImageClicked(shareImageUrl, iMessage)
    }

    override fun onMessageDoubleTapped(event: MotionEvent) {
      messageHandler?.onMessageDoubleTapped(this@ChatMessageVM, event)
    }
  }

  val reactionListener = object : IReactionListener {
    override fun onReactionClicked(view: View, reaction: ChatReactionItemVM) {
      // Unsupported messages ignore reaction taps entirely, with no haptic feedback. For other
      // messages the flag makes the feedback play regardless of the system haptic setting.
      if (iMessage !is IUnsupportedMessages) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        messageHandler?.onMessageReactionClicked(this@ChatMessageVM, reaction)
      }
    }

    override fun onReactionLongClicked(): Boolean {
      messageHandler?.openReactionBottomSheet(this@ChatMessageVM)
      // Returning true consumes the long click. Unlike taps, this also runs for unsupported
      // messages.
      return true
    }
  }

  /**
   * Seeded once at construction from the message's reaction metadata. When that metadata is null,
   * the list is left as ChatReactionsVM created it.
   */
  val reactions = ChatReactionsVM(reactionListener).also {
    val metaData = iMessage.getReactionData(iMessage.sendbirdBaseMessage)
    if (metaData != null) {
      it.setList(metaData)
    }
  }


}
