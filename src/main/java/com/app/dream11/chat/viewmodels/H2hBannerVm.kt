/*
 * Backs a head-to-head score banner. It holds both team names and scores as observable fields, and
 * derives from the two scores which side is winning, the banner background and each score's text
 * colour. Every derived field combines the two score streams, so setting either score recomputes
 * all of them. A click passes the current scores and names to the supplied H2HInteraction.
 * refreshData notifies bound views and then copies the configured flag into shouldShowH2HBanner.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import common.ObservableCombiner
import common.ResourceProvider

data class H2hBannerVm(
    val resourceProvider: ResourceProvider,
    private val h2HInteraction: H2HInteraction,
    val shouldShowH2HBannerConfig: Boolean
) : BaseObservable() {
    var opponentTeamName = ObservableField("")
    var selfTeamName = ObservableField("")
    var opponentScore: RxObservableField<Int> = RxObservableField(0)
    val selfScore: RxObservableField<Int> = RxObservableField(0)
    val shouldShowH2HBanner = RxObservableField(false)

    /**
     * The `!!` relies on both score fields never holding null; each starts at 0. When the scores
     * are equal, for example 3 and 3, this field and isSelfWinning are both false.
     */
    @Bindable
    val isOpponentWinning = RxObservableField(
        ObservableCombiner.combine(
            opponentScore.asObservable(),
            selfScore.asObservable()
        )
        { opponentScore, selfScore ->
            opponentScore!! > selfScore!!
        })

    @Bindable
    val isSelfWinning = RxObservableField(
        ObservableCombiner.combine(
            opponentScore.asObservable(),
            selfScore.asObservable()
        )
        { opponentScore, selfScore ->
            opponentScore!! < selfScore!!
        })

    /**
     * A tie, such as 2 against 2, falls through to the else branch and gets the tie background.
     */
    @Bindable
    val background = RxObservableField(
        ObservableCombiner.combine(
            opponentScore.asObservable(),
            selfScore.asObservable()
        )
        { opponentScore, selfScore ->
            when {
                opponentScore!! > selfScore!! -> R.drawable.h2h_score_other_win_bg
                opponentScore!! < selfScore!! -> R.drawable.h2h_score_self_win_bg
                else -> {
                    R.drawable.h2h_score_tie_bg
                }
            }
        })

    /**
     * On a tie both this field and opponentScoreFontColor resolve to the win colour, so the two
     * scores look alike.
     */
    @Bindable
    val selfScoreFontColor = RxObservableField(
        ObservableCombiner.combine(
            opponentScore.asObservable(),
            selfScore.asObservable()
        )
        { opponentScore, selfScore ->
            when {
                opponentScore!! > selfScore!! -> resourceProvider(R.color.h2h_lose_font)
                opponentScore!! < selfScore!! -> resourceProvider(R.color.h2h_win_font)
                else -> {
                    resourceProvider(R.color.h2h_win_font)
                }
            }
        })

    @Bindable
    val opponentScoreFontColor = RxObservableField(
        ObservableCombiner.combine(
            opponentScore.asObservable(),
            selfScore.asObservable()
        )
        { opponentScore, selfScore ->
            when {
                opponentScore!! > selfScore!! -> resourceProvider(R.color.h2h_win_font)
                opponentScore!! < selfScore!! -> resourceProvider(R.color.h2h_lose_font)
                else -> {
                    resourceProvider(R.color.h2h_win_font)
                }
            }
        })

    /**
     * Null reads fall back to 0 or an empty string, so the callback always gets non-null values.
     */
    val onH2HClicked: () -> Unit = {
        h2HInteraction.onH2HClicked(
            selfScore.get() ?: 0,
            opponentScore.get() ?: 0,
            selfTeamName.get() ?: "",
            opponentTeamName.get() ?: ""
        )
    }

    fun refreshData() {
        notifyChange()
        shouldShowH2HBanner.set(shouldShowH2HBannerConfig)
    }

    /**
     * The arguments are always passed in the same order: self values first, then the opponent's.
     */
    interface H2HInteraction {
        fun onH2HClicked(
            selfScore: Int,
            opponentScore: Int,
            selfTeamName: String,
            opponentTeamName: String
        )
    }
}
