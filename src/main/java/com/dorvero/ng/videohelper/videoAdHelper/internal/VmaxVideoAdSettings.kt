package com.dorvero.ng.videohelper.videoAdHelper.internal

import android.view.View
import com.dorvero.ng.interfaces.VmaxEndCard
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxVideoAd

/** How a video ad plays: its listeners, obstruction views and playback flags, set through [Builder]. */
class VmaxVideoAdSettings private constructor(builder: Builder) {
    val listener: VmaxMediaAdEventListener? = builder.listener
    val endCardListener: VmaxEndCard.VmaxEndCardListener? = builder.endCardListener
    val developerObstructionViewList: List<View>? = builder.obstructionViewList
    val vmaxVideoRefreshListener: VmaxVideoAd.VmaxVideoRefreshListener? = builder.refreshListener
    val isInterstitialAd: Boolean = builder.interstitialAd
    val isRewardedAd: Boolean = builder.rewardedAd
    val enableReplay: Boolean = builder.replay
    var muteWhenStart: Boolean = builder.mute
    val disableImmediateVideoStart: Boolean = builder.noImmediateStart
    val disableViewability: Boolean = false

    class Builder {
        internal var listener: VmaxMediaAdEventListener? = null
        internal var endCardListener: VmaxEndCard.VmaxEndCardListener? = null
        internal var obstructionViewList: List<View>? = null
        internal var refreshListener: VmaxVideoAd.VmaxVideoRefreshListener? = null
        internal var interstitialAd = false
        internal var rewardedAd = false
        internal var replay = false
        internal var mute = false
        internal var noImmediateStart = false

        fun setmediaEventListener(listener: VmaxMediaAdEventListener?) = apply { this.listener = listener }

        fun setEndCardListener(endCardListener: VmaxEndCard.VmaxEndCardListener?) = apply { this.endCardListener = endCardListener }

        fun setObstructionViewList(viewList: List<View>?) = apply { obstructionViewList = viewList }

        fun setVmaxVideoRefreshListener(refreshListener: VmaxVideoAd.VmaxVideoRefreshListener?) = apply { this.refreshListener = refreshListener }

        fun isInterstitialAd() = apply { interstitialAd = true }

        fun isRewardedAd() = apply { rewardedAd = true }

        fun enableReplay() = apply { replay = true }

        fun muteWhenStart() = apply { mute = true }

        fun disableImmediateVideoStart() = apply { noImmediateStart = true }

        fun build() = VmaxVideoAdSettings(this)
    }
}
