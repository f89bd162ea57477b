package com.app.dream11.chat.viewmodels

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

/**
 * Written for the group window (not in the first commit): the group leaderboard's entry band
 * above the messages: its background and whether it shows (what its bindings read).
 */
class GroupLeaderboardVM {
  val groupLeaderBoardBackground = ObservableField<Drawable>()
  val leaderboardEntryPointBandVisibility = ObservableField(false)
}
