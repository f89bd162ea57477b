/*
 * Shows the reactions on one chat message as a diffed list of item view models with a capped total
 * count. setList stores the data, builds one item per reaction in list order and sums every
 * reaction's user ids into count. It then submits the list to the differ. countText and
 * countVisibility follow count, so each setList call refreshes them.
 */
package com.app.dream11.chat.reaction

import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.DiffUtil
import com.app.dream11.chat.chatReactionMap
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import o.ItemBinding
import o.ListDiffer
import o.Reaction as ReactionDisplay

class ChatReactionsVM(val handler: IReactionListener?) : BaseObservable() {

  var reactionData: ChatReactionData? = null
  val count = RxObservableField(0)
  val countText = RxObservableField(
    count.asObservable().map {
      // Caps the label, so a total of 150 shows "99+" and 42 shows "42".
      if (it > 99) "99+"
      else it.toString()
    }
  )
  /**
   * True only for totals of 2 or more, so a single reaction shows no number.
   */
  val countVisibility = RxObservableField(
    count.asObservable().map {
      (it > 1)
    }
  )

  val diff = object : DiffUtil.ItemCallback<ChatReactionItemVM>() {

    // Items match by reaction key; a matched item is redrawn only when its drawable or
    // self-reaction flag changes.
    override fun areItemsTheSame(oldItem: ChatReactionItemVM, newItem: ChatReactionItemVM): Boolean {
      return (oldItem.reaction.get()?.reactionKey == newItem.reaction.get()?.reactionKey)
    }

    override fun areContentsTheSame(oldItem: ChatReactionItemVM, newItem: ChatReactionItemVM): Boolean {
      return (oldItem.reaction.get()?.drawable == newItem.reaction.get()?.drawable) &&
        (oldItem.isSelfReaction.get() == newItem.isSelfReaction.get())
    }
  }

  val reactions = ListDiffer<ChatReactionItemVM>(diff)

  val itemBinding = ItemBinding.of<Any>{ itemBinding: ItemBinding<Any?>, position: Int, item: Any? ->
    itemBinding.set(53, R.layout.adapter_chat_bubble_reaction_item)
  }

  fun setList(reactionData: ChatReactionData) {
    this.reactionData = reactionData
    val list = mutableListOf<ChatReactionItemVM>()
    // Counts users, not reaction types: reactions with 3 and 2 user ids give 5.
    var tempCount = 0
    reactionData.reactionModelList.forEachIndexed{index, reaction ->
      tempCount += reaction.userIds.size
      // A null currentUserId marks no reaction as the user's own.
      val isSelfReaction = reactionData.currentUserId?.let { reaction.userIds.contains(it) } ?: false
      list.add(getChatReactionItemVM(index, reaction.key, isSelfReaction))
    }
    count.set(tempCount)
    reactions.submitList(list)
  }

  /**
   * Unknown keys fall back to the placeholder circle drawable; the list index becomes the reaction
   * position.
   */
  private fun getChatReactionItemVM(position: Int, key: String, isSelfReaction: Boolean): ChatReactionItemVM {
    return ChatReactionItemVM(
      ReactionDisplay(position, "", "", key, chatReactionMap[key] ?: R.drawable.drawable_reaction_place_holder_circle), handler
    ).apply {
      this.isSelfReaction.set(isSelfReaction)
    }
  }
}
