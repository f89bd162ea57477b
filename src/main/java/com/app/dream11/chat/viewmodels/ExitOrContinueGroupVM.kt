/*
 * Supplies a title formatted with invitorName, plus exit and continue click actions forwarding to
 * an optional handler; invitorId and status are kept as public properties.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import com.app.dream11.R
import com.app.dream11.ui.databinding.RxObservableField
import common.ResourceProvider

class ExitOrContinueGroupVM(
  val handler: ExitOrContinueGroupHandler?,
  val resourceProvider: ResourceProvider,
  val invitorId: Int,
  val invitorName: String,
  val status: Boolean
) : BaseObservable() {
  val title: RxObservableField<String>

  val exitClick: () -> Unit?

  val continueClick: () -> Unit?

  init {
    this.title = RxObservableField<String>(resourceProvider.getString(R.string.exit_group_title, invitorName))
    // With a null handler each click does nothing and yields null.
    this.exitClick = ({ handler?.onGroupExitClicked() })
    this.continueClick = ({ handler?.onContinueClicked() })
  }
}
