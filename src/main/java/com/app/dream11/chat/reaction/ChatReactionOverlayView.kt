/*
 * Overlay that hosts a reaction picker and reports picks or dismissals to overlayListener.
 * Assigning availableReactions builds the ChatReactionViewGroup once, and showReactions then makes
 * the overlay visible and shows the picker for a touch event and alignment. A pick calls
 * userReacted and hides the overlay, while a tap on the overlay itself hides it as dismissed by
 * the user. Show, hide and both listeners share the isShowing flag so that each of these changes
 * runs once.
 */
package com.app.dream11.chat.reaction

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.dream11.chat.models.ChatReactionAlignment
import com.app.dream11.reaction.views.ChatReactionViewGroup
import com.app.dream11Pro.R
import o.Reaction
import common.reactionConfig

class ChatReactionOverlayView : FrameLayout {

  private var viewDataBinding: ViewDataBinding? = null
  private var view: ChatReactionViewGroup? = null
  var overlayListener: IChatReactionOverlayListener? = null
  /**
   * Set only when the picker exists and is shown; hideReaction and viewDismissListener return
   * early while it is false.
   */
  private var isShowing = false
  var availableReactions: List<Reaction>? = null
    set(value) {
      field = value
      // Later assignments store the list but leave an already built picker unchanged.
      setReactionsPopup()
    }

  private fun setReactionsPopup() {
    val availableReactions = availableReactions
    // The popup is built only once, as soon as reactions are available
    if (!availableReactions.isNullOrEmpty() && view == null) {
      val context = context
      val reactionContainer = reactionConfig(context, availableReactions) {
        this.setBubbleWidth(this.context.resources.getDimensionPixelSize(R.dimen.chat_reaction_size))
        this.setBubbleHeight(this.context.resources.getDimensionPixelSize(R.dimen.chat_reaction_size))
        this.setBubblePadding(this.context.resources.getDimensionPixelSize(R.dimen.chat_reaction_padding))
        this.setShowShadow(false)
        this.setDismissOnTouchOutside(true)
      }

      val rect = Rect()
      // The visible frame's rect.top is added to the top margin so the picker stays clear of the
      // area above the visible window.
      this.getWindowVisibleDisplayFrame(rect)
      view = ChatReactionViewGroup(context, reactionContainer,
          context.resources.getDimensionPixelSize(R.dimen.chat_reaction_view_width),
          context.resources.getDimensionPixelSize(R.dimen.chat_reaction_view_height),
          (resources.getDimensionPixelSize(R.dimen.chat_reaction_view_top_margin) + rect.top),
          resources.getDimensionPixelSize(R.dimen.chat_reaction_view_bottom_margin))

      view?.let {
        it.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        it.setReactionSelectedListener(reactionSelectedListener)
        this.addView(it)
        it.setDismissListener(viewDismissListener)
      }

      // A click on the overlay outside the picker hides it and reports dismissedByUser as true.
      this.setOnClickListener {
        hideReaction(true, true)
      }
    }
  }

  /**
   * Runs when the picker dismisses itself; unlike hideReaction, it never notifies overlayListener.
   */
  val viewDismissListener: () -> Unit = {
    if (isShowing) {
      isShowing = false
      visibility = GONE
    }
  }

  /**
   * A null reaction means the picker closed without a pick, giving hideReaction(true, true); a
   * real pick calls userReacted first, then hideReaction(true, false).
   */
  val reactionSelectedListener: (Reaction?) -> Boolean = {
    it?.let { display -> overlayListener?.userReacted(display) }
    hideReaction(true, it == null)
    true
  }

  fun showReactions(event: MotionEvent, alignment: ChatReactionAlignment) {
    if (isShowing) return
    visibility = VISIBLE
    view?.let {
      isShowing = true
      it.show(event, alignment)
    }
  }

  constructor(context: Context) : super(context)
  /**
   * Only this constructor inflates the popup layout, and its root is added before the picker, so
   * the picker draws above it.
   */
  constructor(context: Context, attr: AttributeSet) : super(context, attr) {
    val layoutInflater = LayoutInflater.from(context)
    viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_chat_reaction_popup, null, false)
    addView(viewDataBinding?.root)
  }

  fun setAddVerticalOffset(addVerticalOffset: Boolean) {
    view?.setAddVerticalOffset(addVerticalOffset)
  }

  fun hideReaction(notifyListener: Boolean, dismissedByUser: Boolean = false) {
    if (!isShowing) return
    view?.hide()
    isShowing = false
    visibility = GONE

    if (notifyListener) {
      overlayListener?.onOverlayDismissed(dismissedByUser)
    }
  }
}
