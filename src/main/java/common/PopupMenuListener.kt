package common

/** Hears a click on a popup menu's row. */
interface PopupMenuListener {
    fun onPopupItemClick(popupMenu: PopupMenuItem)
}
