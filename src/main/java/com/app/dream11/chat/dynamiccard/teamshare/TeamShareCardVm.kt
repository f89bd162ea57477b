package com.app.dream11.chat.dynamiccard.teamshare

import android.view.MotionEvent
import androidx.databinding.ObservableField
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import common.ResourceProvider
import io.reactivex.disposables.Disposable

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
}
