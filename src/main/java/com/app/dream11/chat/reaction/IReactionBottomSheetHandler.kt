package com.app.dream11.chat.reaction

/** What the "all reactions" sheet's view model asks of its presenter: closing the sheet. */
interface IReactionBottomSheetHandler {
    fun onCancelClicked()
}
