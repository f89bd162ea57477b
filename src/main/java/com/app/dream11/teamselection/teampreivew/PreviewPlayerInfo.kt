package com.app.dream11.teamselection.teampreivew

/**
 * A player of a team preview as a chat card's special-player row shows it (the row binding
 * `o.ActionBar$OnNavigationListener` holds it as its variable). Its callers read and set only
 * whether the row shows its subtitle line; `BindingAdapters.setSpecialPlayerListInChatCard` turns
 * it off for the card's rows.
 */
class PreviewPlayerInfo {
    var shouldShowSubtitle: Boolean = true
}
