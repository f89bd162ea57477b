package com.app.dream11.chat.viewmodels

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

/**
 * Written for the group window (not in the first commit): the group leaderboard's entry band
 * above the messages: its background and whether it shows (what its bindings read); a tap on it
 * opens the group's multi-tour leaderboard.
 */
class GroupLeaderboardVM(private val onStartMultiTour: () -> Unit = {}) {
  val groupLeaderBoardBackground = ObservableField<Drawable>()
  val leaderboardEntryPointBandVisibility = ObservableField(false)

  /** A tap on the band opens the group's multi-tour leaderboard. */
  fun startMultiTour() = onStartMultiTour()
}
