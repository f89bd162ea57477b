package com.app.dream11.chat.viewmodels

/** The exit-or-continue prompt's two choices, handled by its presenter. */
interface ExitOrContinueGroupHandler {
    fun onGroupExitClicked()

    fun onContinueClicked()
}
