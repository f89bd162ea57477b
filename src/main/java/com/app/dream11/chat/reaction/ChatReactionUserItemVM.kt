/*
 * Derives data-bound visibility flags and a reaction icon for one user entry from its constructor
 * values, and forwards clicks to the handler.
 */
package com.app.dream11.chat.reaction

import androidx.databinding.BaseObservable
import com.app.dream11.chat.chatReactionMap
import com.app.dream11Pro.R

class ChatReactionUserItemVM(val userId: Int?, val userGuid: String?, val profilePicUrl: String?, val teamName: String?, val teamNameText:String, val name: String?, val isSelfUser: Boolean, val reactionKey: String?, val reactionFeatureEnabled: Boolean, reactionAllowed: Boolean, handler: IChatReactionUserItemHandler?) : BaseObservable() {

  val messageButtonClickHandler: () -> Unit = {
    handler?.onMessageCTAClicked(this)
  }

  val tapToRemoveClick: () -> Unit = {
    handler?.onTapToRemoveClicked(this)
  }

  val profileClick: () -> Unit = {
    if(!isSelfUser)
      handler?.onProfileClicked(userId)
  }
  /**
   * A null key gives no drawable; a key missing from chatReactionMap falls back to the trophy
   * icon.
   */
  val reactionDrawable = reactionKey?.let { chatReactionMap[it] ?: R.drawable.ic_chat_reaction_trophy }
  val reactionVisibility = !reactionKey.isNullOrBlank() && reactionAllowed

  val nameVisibility = !name.isNullOrBlank() && !isSelfUser

  /**
   * This needs !reactionAllowed while reactionVisibility needs reactionAllowed, so the two are
   * never both true.
   */
  val messageCTAVisibility =!isSelfUser && !reactionAllowed

  val tapToRemoveVisibility = isSelfUser && reactionFeatureEnabled
}
