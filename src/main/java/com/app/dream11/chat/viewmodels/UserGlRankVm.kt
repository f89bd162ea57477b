/*
 * View model for one row of a group leaderboard rank list shown in chat. Its display fields are
 * public vars that the caller fills in, often using the helper methods, which turn rank data into
 * strings and drawables through the ResourceProvider. The click lambdas pass row actions to the
 * Handler. The entry-point band action depends on data being set first.
 */
package com.app.dream11.chat.viewmodels

import android.graphics.drawable.Drawable

import com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery
import com.app.dream11.core.service.graphql.api.type.RankChange
import com.app.dream11Pro.R

import common.ResourceProvider
import common.toRankText

class UserGlRankVm(val handler: Handler, val resourceProvider: ResourceProvider,
                   var type: TYPE,
                   val totalItems: Int,
                   val maxVisibleItems: Int,
                   position: Int) {
  var showIncentivisation: Boolean = false
  var showWinningsPot: Boolean = false
  var potStatusVisibility: Boolean = false
  var data: GlRanksQuery.GlRank? = null
  var rankArrowColor: Int
  var rankArrowVisibility: Boolean = false
  var glBandIcon: Int? = null
  var sportIcon: String? = null
  lateinit var rank: String
  var rankArrow: Drawable? = null
  var backgroundShape: Drawable? = null
  lateinit var tourName: String
  var glPotAmount: String? = null
  var glPotDesc: String? = null

  /**
   * Does nothing while data is null. It passes the position captured when this object was built,
   * so a reused instance still reports its original position.
   */
  val onEntryPointBandClicked: () -> Unit = {
    data?.let {
      handler.onGroupLeaderboardRequested(
          source = "chat_window_band",
          rank = it.rank,
          status = "active",
          tourId = it.tourId,
          rankChange = it.rankChange,
          rsId = it.rsId,
          position = position
      )
    }
  }

  val onViewAllClicked: () -> Unit = {
    handler.startMultiTour(Handler.ViewALLSource.VIEW_ALL)
  }

  val onEmptyStateClicked: () -> Unit = {
    handler.startMultiTour(Handler.ViewALLSource.EMPTY_STATE)
  }

  init {
    // rankArrowColor has no initializer, so this block must set it; it starts at the neutral arrow
    // color.
    rankArrowColor = resourceProvider.getColor(R.color.color_gl_arrow_neutral)
  }

  fun getRank(rank: Int?): String {
    // A null rank gives an empty string instead of the rank prefix with no number.
    rank ?: run { return "" }
    return resourceProvider.getString(R.string.gl_xth_rank) + rank.toRankText()
  }

  fun getTourName(rank: Int?, tourName: String): String {
    // With no rank, the tour name is wrapped in the group battle string; with a rank it is
    // returned unchanged.
    rank ?: run { return resourceProvider.getString(R.string.group_Battle_text, tourName) }
    return tourName
  }

  fun getRankArrowVisibility(rankChange: RankChange?): Boolean {
    // Both null and NONE hide the arrow.
    return rankChange != null && rankChange != RankChange.NONE
  }

  fun getRankArrowAngle(rankChange: RankChange?): Int {
    // Only INC gives 0; DEC, NONE and null all give 180.
    return if (rankChange == RankChange.INC) 0 else 180
  }

  fun getRankArrow(rankChange: RankChange?): Drawable {
    return when (rankChange) {
      RankChange.INC -> resourceProvider.getDrawable(R.drawable.ic_vector_up)
      RankChange.DEC -> resourceProvider.getDrawable(R.drawable.ic_vector_down)
      else -> resourceProvider.getDrawable(R.drawable.ic_rectangle)
    }
  }

  fun getBackgroundResource(position: Int): Drawable {
    // Positions 0 and 2 use the odd_item drawable, while position 1 uses the even_item one.
    return when (position % 2 == 0) {
      true -> resourceProvider.getDrawable(R.drawable.background_group_leaderboard_odd_item)
      else -> resourceProvider.getDrawable(R.drawable.background_group_leaderboard_even_item)
    }
  }

  // 1 for a rising rank, -1 for a falling one, 0 otherwise
  fun getArrowColor(): Int {
    val rankChange = data?.rankChange ?: 0
    return if (rankChange == RankChange.INC) 1
    else if (rankChange == RankChange.DEC) -1
    else 0
  }

  /**
   * totalItems is passed as the format argument of the view-all string.
   */
  fun getViewAllText() = resourceProvider.getString(R.string.group_battle_view_all, totalItems)

  interface Handler {
    enum class ViewALLSource {
      PODIUM, VIEW_ALL, EMPTY_STATE
    }

    fun onGroupLeaderboardRequested(
        source: String,
        rank: Int?,
        status: String,
        tourId: Int,
        rankChange: RankChange?,
        position: Int,
        rsId: Int?
    )

    fun startMultiTour(source: ViewALLSource)
  }


  enum class TYPE {
    TYPE_ITEM, TYPE_VIEW_ALL, TYPE_EMPTY, TYPE_SINGLE_ITEM;
  }
}
