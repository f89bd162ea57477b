/*
 * Drives a chat-list band that shows a group leaderboard rank. Every displayed field is derived
 * from the single data field, so setting data refreshes them all. setData stores new data only
 * when rank or rank change differ and then raises shouldShowAnimation, which animListener clears
 * when the animation ends.
 */
package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.R
import com.app.dream11.ui.databinding.RxObservableField
import o.AnimationEndListener

class ChatListUserGLBandVM : BaseObservable() {
    var data =
        RxObservableField<ChatListGLModel>()

    /**
     * True when the model has a rank. shouldShowGLEmptyBand is its exact opposite, so once data is
     * set exactly one of the two bands applies.
     */
    val isActiveGl =
        RxObservableField(data.asObservable().values { it.rank != null }.invoke(false))

    val shouldShowGLEmptyBand =
        RxObservableField(data.asObservable().values { it.rank == null }.invoke(false))

    val tourName = RxObservableField(data.asObservable().values { it.tourName })
    val rank = RxObservableField(data.asObservable().values { it.rank?.toString().orEmpty() })
    val rankChange = RxObservableField(data.asObservable().values { it.rankChange })
    val fadeInAnimation = R.anim.fade_in

    val shouldShowAnimation = ObservableBoolean()
    val animListener: AnimationEndListener = AnimationEndListener {
        shouldShowAnimation.set(
            false
        )
    }

    val potStatusVisibility =
        RxObservableField(data.asObservable().values { model: ChatListGLModel -> !model.potStatus.isNullOrEmpty() })
    /**
     * Needs incentivisation enabled plus either pot status or pot amount, while showWinningsPot
     * requires the amount itself.
     */
    val showIncentivisation =
        RxObservableField(data.asObservable().values { model: ChatListGLModel ->
            model.enableIncentivisation &&
                (model.potStatus != null || model.potAmount != null)
        })
    val glPotAmount = RxObservableField(data.asObservable().values { it.potAmount })

    val showWinningsPot =
        RxObservableField(data.asObservable().values { model: ChatListGLModel ->
            model.enableIncentivisation && model.potAmount != null
        })
    val glPotDesc = RxObservableField(data.asObservable().values { it.potStatus })
    val glIcon = RxObservableField(data.asObservable().values { it.glIcon })

    fun setData(groupData: ChatListGLModel) {
        // Skip the update and the animation when rank and rank change are unchanged
        if (data.get() != null &&
            data.get()?.rank == groupData.rank &&
            data.get()?.rankChange?.rawValue ==
            groupData.rankChange?.rawValue
        ) {
            // rankChange is compared by rawValue. An update that changes only pot, icon or tour
            // name is dropped here.
            return
        }
        data.set(groupData)
        shouldShowAnimation.set(true)
    }
}
