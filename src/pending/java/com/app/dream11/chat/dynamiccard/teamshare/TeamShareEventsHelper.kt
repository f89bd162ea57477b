/*
 * Sends analytics events for shared-team chat cards through socialFeature.trackEvent, each inside
 * runTracking. The loaded and clicked trackers first copy message and card data into the lateinit
 * fields with setTeamShareMessageProperties, then build their event from those fields. The
 * message-based useThisButtonClickedEvent overload follows the same path with isAdmin fixed to
 * false. The other overload builds its event only from its arguments and never touches the fields.
 * The channel URL and the get-team feature flag are both read once, when the helper is
 * constructed.
 */
package com.app.dream11.chat.dynamiccard.teamshare

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import common.BoolPlaceholder
import common.ButtonClickedEvent
import common.ButtonState
import common.CallbackPlaceholder
import common.CaptionPresence
import common.ChannelType
import common.ChannelUrl
import common.ClickedEvent
import common.CountPlaceholder
import common.CreationFlow
import common.FlagPlaceholder
import common.HeightPlaceholder
import common.IntPlaceholder
import common.LoadedEvent
import common.MessageId
import common.RoundId
import common.RoundStatus
import common.SenderId
import common.Selection
import common.SnapshotId
import o.SocialFeature
import common.SportsName
import common.StringPlaceholder
import common.TourId
import common.runTracking
import common.toIntOrDefault
import common.toNumberOrDefault

class TeamShareEventsHelper(
    val socialFeature: SocialFeature,
    val chatChannel: IChatChannel? = null
)
{
    /**
     * These lateinit fields are state shared by every tracking call, and each call overwrites
     * them. Reading one before setTeamShareMessageProperties has run throws
     * UninitializedPropertyAccessException. So the setter must run before any event is built from
     * them.
     */
    private lateinit var messageId: MessageId
    /**
     * Fixed at construction. It falls back to an empty string when there is no chatChannel or it
     * has no URL.
     */
    private val channelUrl: ChannelUrl = ChannelUrl(chatChannel?.channelUrl.orEmpty())
    private lateinit var senderId: SenderId
    private lateinit var isCaption: CaptionPresence
    private lateinit var roundId: RoundId
    private lateinit var tourId: TourId
    private lateinit var snapshotId: SnapshotId
    private lateinit var roundStatus: RoundStatus
    private lateinit var creationFlow: CreationFlow
    private lateinit var sportsName: SportsName
    private lateinit var buttonState: ButtonState
    /**
     * Read only once, so a later change to the feature flag does not alter button states computed
     * by this helper.
     */
    private val isGetTeamButtonFeatureEnabled = socialFeature.isGetTeamButtonEnabled()

   /**
    * isAdmin affects only the buttonState carried by the event. Every other field comes from the
    * message and its card.
    */
   fun trackTeamCardLoadedEvent(message: IMessage, isAdmin: Boolean) {
        setTeamShareMessageProperties(message, isAdmin)
        runTracking {
            socialFeature.trackEvent(
                LoadedEvent(
                    channelUrl = channelUrl,
                    creationFlow = creationFlow,
                    isCaption = isCaption,
                    messageId = messageId,
                    roundId = roundId,
                    roundStatus = roundStatus,
                    senderId = senderId,
                    snapshotId = snapshotId,
                    sportsName = sportsName,
                    tourId = tourId,
                    buttonState = buttonState
                )
            )
        }
    }

     fun trackTeamCardClickedEvent(message: IMessage, isAdmin: Boolean) {
        setTeamShareMessageProperties(message, isAdmin)
        runTracking {
            socialFeature.trackEvent(
                ClickedEvent(
                    channelUrl = channelUrl,
                    creationFlow = creationFlow,
                    isCaption = isCaption,
                    messageId = messageId,
                    roundId = roundId,
                    roundStatus = roundStatus,
                    senderId = senderId,
                    snapshotId = snapshotId,
                    sportsName = sportsName,
                    tourId = tourId,
                    buttonState = buttonState
                )
            )
        }
    }

    private fun setTeamShareMessageProperties(message: IMessage, isAdmin: Boolean) {
        messageId = MessageId(message.messageId)
        // A sender id that cannot be converted becomes -1. The -1 is both the default passed in
        // and the fallback when the result is null.
        senderId = SenderId(message.senderId.toNumberOrDefault(-1L)?.toLong() ?: -1L)
        // Callers must pass a TeamShareCardMessage whose card is non-null. The cast and the !! run
        // before runTracking, so their exceptions are raised outside the tracking block.
        val teamShareCardModel = (message as TeamShareCardMessage).teamShareCard!!
        buttonState = getButtonState(teamShareCardModel, isAdmin)
        // After the cast on the line above, message is smart-cast, so teamShareCard is read again
        // without a second cast.
        setTeamShareCardProperties(message.teamShareCard!!)
    }

    private fun setTeamShareCardProperties(teamShareCardModel: TeamShareCardModel) {
        isCaption = CaptionPresence(teamShareCardModel.caption.isNotEmpty())
        roundId = RoundId(teamShareCardModel.match.id)
        // A tour id that is not an int becomes -1, via the default passed to toIntOrDefault.
        tourId = TourId(teamShareCardModel.match.tour.id.toIntOrDefault(-1))
        sportsName = SportsName(teamShareCardModel.match.site)
        snapshotId = SnapshotId(teamShareCardModel.id)
        // A missing creation flow is sent as an empty string rather than null.
        creationFlow = CreationFlow(teamShareCardModel.creationFlow ?: "")
        // A null match status is sent as the raw value of MatchStatus.UNKNOWN__.
        roundStatus =
            RoundStatus(teamShareCardModel.match.matchStatus ?: MatchStatus.UNKNOWN__.rawValue)
    }

    /**
     * Returns an empty state when the feature is off or the viewer is an admin. Otherwise it
     * returns "active" for UP_COMING, NOT_STARTED or UNKNOWN__ and "disabled" for any other
     * status. Example: feature on, non-admin, null status maps to UNKNOWN__ and gives "active". An
     * admin with UP_COMING gets "".
     */
    private fun getButtonState(teamShareCardModel: TeamShareCardModel, isAdmin:Boolean) : ButtonState {
        val matchStatus = MatchStatus.safeValueOf(teamShareCardModel.match.matchStatus?: MatchStatus.UNKNOWN__.rawValue)
        return if(isGetTeamButtonFeatureEnabled &&!isAdmin){
            when(matchStatus){
                MatchStatus.UP_COMING -> {
                    ButtonState("active")
                }

               MatchStatus.NOT_STARTED-> {
                   ButtonState("active")
               }

                MatchStatus.UNKNOWN__-> {
                    ButtonState("active")
                }

                else -> {
                    ButtonState("disabled")
                }

            }
        } else ButtonState("")
    }

    /**
     * channelType is "group_chat_window" only when chatChannel reports a group channel. It is
     * "chat_window" otherwise, including when chatChannel is null.
     */
    fun useThisButtonClickedEvent(message: IMessage, selection: String) {
        val channelTypeAnalytics =
            if (chatChannel?.isGroupChannel == true) "group_chat_window" else "chat_window"
        // isAdmin is passed as false, so buttonState follows only the feature flag and the match
        // status.
        setTeamShareMessageProperties(message, false)
        runTracking {
            // Several event fields get fixed values here. Only the round, channel, sender,
            // snapshot, sport, tour, channel type and selection come from the message.
            socialFeature.trackEvent(
                ButtonClickedEvent(
                    isEnabled = BoolPlaceholder(false),
                    name = StringPlaceholder(""),
                    position = IntPlaceholder(0),
                    count = CountPlaceholder(0),
                    other = HeightPlaceholder(0),
                    buttonState = CallbackPlaceholder(""),
                    roundId = roundId,
                    channelUrl = channelUrl,
                    senderId = senderId,
                    snapshotId = snapshotId,
                    sportsName = sportsName,
                    tourId = tourId,
                    channelType = ChannelType(channelTypeAnalytics),
                    selection = Selection(selection),
                    isSelected = FlagPlaceholder(false),
                    buttonName = null,
                    creationFlow = null,
                    messageId = null,
                    roundName = null,
                )
            )
        }
    }

    /**
     * Does not read or write the shared fields, so it can run before any message has been tracked.
     * A null or non-numeric sender id becomes -1, and a null channel URL becomes an empty string.
     */
    fun useThisButtonClickedEvent(
        matchId: Int,
        snapshotIdFromFlow: String,
        channelUrlFromFlow: String?,
        senderIdFromFlow: String?,
        site: String,
        tourIdFromFlow: Int,
        selection: String,
        source: String
    ) {
        runTracking {
            socialFeature.trackEvent(
                ButtonClickedEvent(
                    roundId = RoundId(matchId),
                    channelUrl = ChannelUrl(channelUrlFromFlow.orEmpty()),
                    senderId = (senderIdFromFlow?.toNumberOrDefault(-1L)?.toLong() ?: -1L).let { SenderId(it) },
                    snapshotId = SnapshotId(snapshotIdFromFlow),
                    sportsName = SportsName(site),
                    tourId = TourId(tourIdFromFlow),
                    channelType = ChannelType(source),
                    selection = Selection(selection),
                    isEnabled = BoolPlaceholder(false),
                    name = StringPlaceholder(""),
                    position = IntPlaceholder(0),
                    count = CountPlaceholder(0),
                    other = HeightPlaceholder(0),
                    buttonState = CallbackPlaceholder(""),
                    isSelected = FlagPlaceholder(false),
                    buttonName = null,
                    creationFlow = null,
                    messageId = null,
                    roundName = null,
                )
            )
        }
    }
}
