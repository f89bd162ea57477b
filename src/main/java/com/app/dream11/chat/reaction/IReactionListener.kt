package com.app.dream11.chat.reaction

import android.view.View

/** Taps on a message's reaction chips: a tap toggles that reaction, a long press opens the reaction list. */
interface IReactionListener {
    fun onReactionClicked(view: View, reaction: ChatReactionItemVM)

    /** True when the long press was handled. */
    fun onReactionLongClicked(): Boolean
}
