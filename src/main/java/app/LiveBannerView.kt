package app

/** The live-video banner's view as [AlneRenLiveBanner] drives it: show a link with its text and icon, hide it, or refresh. */
interface LiveBannerView {
    fun show(url: String, text: String, icon: String)

    fun hide()

    fun refresh()
}
