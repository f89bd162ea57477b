package common

import o.ActionButtonsConfig

/**
 * Written for the group window's create-contest menu (AutomaticContestHelper; not in the first
 * commit): one option of the popup: its type, title and icon, whether it shows, and the buttons
 * it carries.
 */
data class PopupOption(
    val type: Int,
    val title: String,
    val icon: Int,
    val isVisible: Boolean = true,
    val buttons: ActionButtonsConfig? = null,
)
