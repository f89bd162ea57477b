/*
 * Supplies a description string and exit, exit-and-block and cancel click actions, choosing a
 * group or individual message and forwarding each click to an optional handler.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import com.app.dream11.R
import common.ResourceProvider

class ExitOrBlockUserVM(handler: ExitOrBlockUserHandler?, resourceProvider: ResourceProvider, invitorName: String, reportGroup: Boolean) : BaseObservable() {
  val description: String

  val exitClicked: () -> Unit?

  val exitAndBlockClicked: () -> Unit?

  val cancelClicked: () -> Unit?

  init {
    val title: String
    // reportGroup picks the group message; either format receives invitorName.
    if (reportGroup) {
      title = (resourceProvider.getString(R.string.exit_block_msg, invitorName))
    } else {
      title = (resourceProvider.getString(R.string.exit_block_individual_msg, invitorName))
    }
    this.description = (title)
    // A null handler makes each click a no-op that returns null.
    this.exitClicked = ({ handler?.onExitClicked() })
    this.exitAndBlockClicked = ({ handler?.onExitBlockClicked() })
    this.cancelClicked = ({ handler?.onCancelClicked() })
  }

  interface ExitOrBlockUserHandler {
    abstract fun onCancelClicked()

    abstract fun onExitBlockClicked()

    abstract fun onExitClicked()
  }
}
