/*
 * Decides whether a chat channel may start the automatic contest feature and builds its
 * contest-type popup options. The start check needs a group channel, operator rights and more than
 * one member, and a null channel fails it. The popup list holds a hidden private contest option,
 * then a group leaderboard option whose visibility the caller sets.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11Pro.R
import o.ActionButtonsConfig as ActionButtons
import common.PopupOption
import common.ResourceProvider

internal class AutomaticContestHelper {
  fun isGroupChannel(channel: IChatChannel?) = channel?.isGroupChannel
  fun isGroupAdmin(channel: IChatChannel?) = channel?.isUserOperator
  private fun getMemberCount(channel: IChatChannel?) = channel?.memberCount ?: 1

  /**
   * A missing member count counts as 1, so it fails like a single-member channel.
   */
  fun shouldStartAutomaticContestFeature(channel: IChatChannel?): Boolean {
    return isGroupChannel(channel) == true &&
        isGroupAdmin(channel) == true &&
        (getMemberCount(channel) > 1)
  }

  fun showContestTypePopup(
    resourceProvider: ResourceProvider,
    buttons: ActionButtons? = null,
    isOptionVisible: Boolean = false
  ): ArrayList<PopupOption> {
    val moreOptions: ArrayList<PopupOption> = arrayListOf()
    // 36: private contest option type
    resourceProvider.getString(R.string.private_contest).let {
      moreOptions.add(
        PopupOption(
          36,
          it,
          R.drawable.ic_private_contest,
          isVisible = false,
          buttons = buttons
        )
      )
    }
    // 35: group leaderboard option type
    resourceProvider.getString(R.string.group_leaderboard).let {
      val option = PopupOption(
        35,
        it,
        R.drawable.ic_group_leaderboard,
        isVisible = isOptionVisible,
        buttons = buttons
      )
      moreOptions.add(option)
    }
    return moreOptions
  }

  fun shouldShowNotification(groupId: String, channel: IChatChannel?): Boolean {
    // let runs even on a null receiver, so the null check here is what makes a null channel return
    // false.
    return channel?.channelUrl.let {
      it != null && it != groupId
    }
  }
}
