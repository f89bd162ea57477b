package common

/** One row of a popup (bottom sheet) menu: its id, title and icon, optional data, and who hears its click. */
class PopupMenuItem(
    val id: Int,
    val title: String,
    val icon: Int,
    val data: Any?,
    val listener: PopupMenuListener?
)
