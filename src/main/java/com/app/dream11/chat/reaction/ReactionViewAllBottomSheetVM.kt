/*
 * Holds the bindable state of the view-all reactions bottom sheet: a count with its localized
 * label, a loading flag and whether tabs show.
 */
package com.app.dream11.chat.reaction

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import common.ResourceProvider

class ReactionViewAllBottomSheetVM(
  val resourceProvider: ResourceProvider,
  handler: IReactionBottomSheetHandler?,
  val showTabs: Boolean
) : BaseObservable() {
  /**
   * Does nothing when no handler was given.
   */
  val onCancelClick: () -> Unit = { handler?.onCancelClicked() }
  val count = RxObservableField(0)
  /**
   * Re-formats view_all_reactions with the new count each time count changes.
   */
  val countText = RxObservableField(count.asObservable().map {
    resourceProvider.getString(R.string.view_all_reactions, it)
  })
  val isLoading = ObservableBoolean(false)
}
