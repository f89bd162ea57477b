/*
 * Drives a head-to-head score band: a ChatH2HModel passed to setData feeds derived fields for team
 * name, scores, which band shows and who leads, plus a fade-in flag that animListener clears.
 */
package com.app.dream11.chat.chatlist

import androidx.annotation.AnimRes
import androidx.annotation.FontRes
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import o.AnimationEndListener
import common.ObservableCombiner as FieldStream

class ChatListH2HBandVM : BaseObservable() {
  val data = RxObservableField<ChatH2HModel>()

  val opponentTeamName =
      RxObservableField(data.asObservable().map { it.teamName }.orDefault(""))

  /**
   * Until data arrives both scores read -1, so neither the filled band nor the empty band shows.
   */
  val opponentScore =
      RxObservableField(data.asObservable().map { it.opponentScore }.orDefault(-1))

  val selfScore = RxObservableField(data.asObservable().map { it.selfScore }.orDefault(-1))

  val shouldShowH2HBand: RxObservableField<Boolean> = RxObservableField(
      FieldStream.combine(
          opponentScore.asObservable(),
          selfScore.asObservable()) { opponent, self ->
        opponent > 0 || self > 0
      })

  /**
   * True only when both scores are exactly 0; for example 0 and 0 gives true, while 2 and 0 shows
   * the regular band instead.
   */
  val shouldShowH2HEmptyBand = RxObservableField(
    FieldStream.combine(opponentScore.asObservable(), selfScore.asObservable()) { opponent, self ->
      opponent == 0 && self == 0
    }.orDefault(false))

  val isOpponentWinning = RxObservableField(data.asObservable().map { it.opponentScore > it.selfScore }
    .orDefault(false))

  val isSelfWinning = RxObservableField(data.asObservable().map { it.selfScore > it.opponentScore }
    .orDefault(false))

  fun setData(dmData: ChatH2HModel) {
    // Do not show animation if matchup results are same
    if (data.get() != null && data.get()?.opponentScore == dmData.opponentScore && data.get()?.selfScore == dmData.selfScore) {
      return
    }

    data.set(dmData)
    shouldShowAnimation.set(true)
  }

  @AnimRes
  val fadeInAnimation = 2130771999

  val shouldShowAnimation = ObservableBoolean(false)

  /**
   * Clearing the flag when the animation ends lets the next score change start the fade-in again.
   */
  val animListener = object : AnimationEndListener {
    override fun onAnimationEnd() {
      shouldShowAnimation.set(false)
    }
  }

  @FontRes
  val boldFont = R.font.d11_font_normal__700

  @FontRes
  val mediumFont = R.font.d11_font_normal__500

  @FontRes
  val regularFont = R.font.d11_font_normal__400
}
