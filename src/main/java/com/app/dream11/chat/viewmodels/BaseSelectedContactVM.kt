/*
 * Models a selectable contact row in which one selection value (DEFAULT, SELECTED or DISABLED)
 * drives both the checkbox drawable and the row alpha. Both are derived from selection through
 * values, so callers change only selection, via setSelected or setDisabled.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R

open class BaseSelectedContactVM : BaseObservable() {
  companion object {
    val DEFAULT = 1
    val SELECTED = 2
    val DISABLED = 3
  }

  open val userId: Int = 0
  val shouldShowSeperator = ObservableBoolean(true)
  val selection = RxObservableField(DEFAULT)
  /**
   * Only SELECTED shows the checked box, so a DISABLED row shows the unselected one.
   */
  val selectionImg: RxObservableField<Int> = RxObservableField(selection.asObservable().values {
    if (it == SELECTED) {
      R.drawable.chkbxselcted
    } else {
      R.drawable.ic_checkbox_unselected
    }
  })

  val alpha: RxObservableField<Float> = RxObservableField(selection.asObservable().values {
    if (it == DISABLED) {
      0.5f
    } else {
      1.0f
    }
  })

  fun setSelected(selected: Boolean) {
    selection.set(if (selected) SELECTED else DEFAULT)
  }

  fun setDisabled() {
    selection.set(DISABLED)
  }

  interface ContactSelectionHandler {
    fun onItemClicked(item: BaseSelectedContactVM)
  }
}
