package app

/** Opens the screen a banner's link names. */
interface PanelNavigator {
    fun open(link: String)
}
