package com.app.dream11.chat.dynamiccard.teamshare

import android.view.MotionEvent
import androidx.databinding.ObservableField
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import common.ResourceProvider
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo
import io.reactivex.disposables.Disposable
import java.util.Date
import o.ActionResult
import o.ValueAction

/**
 * Written for the chat window (not in the first commit): a team share card in a chat message, as
 * ChatMessageVM builds it. It keeps the card, the match data that the message fetches for it and
 * the fetch's state; taps, long presses and double taps go to the given functions.
 */
class TeamShareCardVm(
    val message: String?,
    teamShareCard: TeamShareCardModel,
    val onCardClicked: () -> Unit,
    val getSharedTeamClicked: () -> Unit,
    val fetchDynamicData: (Any) -> Unit,
    val resourceProvider: ResourceProvider,
    val isTeamShareEnabled: Boolean,
    val onLongPressed: (MotionEvent) -> Unit,
    val onDoubleTapped: (MotionEvent) -> Unit
) {
    val teamShareCardModel: TeamShareCardModel = teamShareCard

    /** The match data fetch in flight, if any. */
    var disposable: Disposable? = null

    val matchData = ObservableField<DynamicTeamShareChatCardQuery.Data>()

    var dynamicDataLoading: Boolean = false

    var dataLoaded: Boolean = false

    /**
     * Whether the card's match is still before its round lock: neither in progress nor completed
     * (the tree's round-status labels, SocialFeature.trackNewEvent), from the fetched match data
     * or else the card's own status; the row colours the card by it.
     */
    val isPreRoundLock: ObservableField<Boolean> = object : ObservableField<Boolean>(matchData) {
        override fun get(): Boolean {
            val status = matchData.get()?.match?.status?.rawValue ?: teamShareCardModel.match.matchStatus
            return !(status.equals(MatchStatus.COMPLETED.rawValue, true) || status.equals(MatchStatus.IN_PROGRESS.rawValue, true))
        }
    }

    /** The round lock time: the fetched match's start. */
    val timeUntilRoundLock: ObservableField<Date> = object : ObservableField<Date>(matchData) {
        override fun get(): Date? = matchData.get()?.match?.startTime
    }

    /** The match status as text: the fetched match's, else the card's own. */
    val matchStatusInText: ObservableField<String> = object : ObservableField<String>(matchData) {
        override fun get(): String? = matchData.get()?.match?.status?.rawValue ?: teamShareCardModel.match.matchStatus
    }

    /** The status text's colour, as the chat sets it. */
    val matchStatusTextColor = ObservableField<Int>()

    /** The shared team's points in the fetched match. */
    val sharedTeamPoints: ObservableField<String> = object : ObservableField<String>(matchData) {
        override fun get(): String? = matchData.get()?.match?.sharedTeam?.points?.toString()
    }

    val firstTeamShortName: ObservableField<String> = object : ObservableField<String>(matchData) {
        override fun get(): String? = matchData.get()?.match?.squads?.getOrNull(0)?.shortName
    }

    val secondTeamShortName: ObservableField<String> = object : ObservableField<String>(matchData) {
        override fun get(): String? = matchData.get()?.match?.squads?.getOrNull(1)?.shortName
    }

    val tourName: ObservableField<String> = object : ObservableField<String>(matchData) {
        override fun get(): String? = matchData.get()?.match?.tour?.name
    }

    /** The team's special players (captain, vice captain...), by position. */
    var specialPlayerListMap: LinkedHashMap<Int, PreviewPlayerInfo>? = null

    /** A tap opens the card; a long press and a double tap go to the given functions. */
    val viewLongPressListener: IMessageViewTouchListener = object : IMessageViewTouchListener {
        override fun onMessageSingleClicked(event: MotionEvent) = onCardClicked()
        override fun onMessageDoubleTapped(event: MotionEvent) = onDoubleTapped(event)
        override fun onMessageLongPressed(event: MotionEvent) = onLongPressed(event)
    }

    /** When the card is attached, its match data is fetched unless it is loaded or loading. */
    val onDynamicCardAttachedListener = ValueAction<Boolean, ActionResult> { attached ->
        if (attached == true && !dataLoaded && !dynamicDataLoading) {
            fetchDynamicData(this)
        }
        ActionResult.INSTANCE
    }
}
