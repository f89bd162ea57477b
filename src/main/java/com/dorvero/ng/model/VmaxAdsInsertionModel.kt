/*
 * Bundles the views, player object, ad space lists, recurrence setting, break duration bounds and
 * optional listener into one immutable value.
 */
package com.dorvero.ng.model

import android.view.ViewGroup
import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.enums.AdsRecurrence
import com.dorvero.ng.interfaces.VmaxAdsInsertionListener

/**
 * The player is typed Any, so no player type is checked here; both ad space lists and the listener
 * may be null.
 */
data class VmaxAdsInsertionModel(
    val contentPlayerView: ViewGroup,
    val exoPlayer: Any,
    val adContainer: ViewGroup,
    val customLayoutId: Int,
    val bumperAdSpaceList: List<VmaxAdSpace>?,
    val adspaceList: List<VmaxAdSpace>?,
    val recurrence: AdsRecurrence,
    val minBreakDuration: Int,
    val maxBreakDuration: Int,
    val vmaxAdsInsertionListener: VmaxAdsInsertionListener?
)
