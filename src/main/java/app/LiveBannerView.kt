package app

/** The live-video banner's view as [AlneRenLiveBanner] drives it: show a link with its text and icon, or refresh. */
interface LiveBannerView {
    fun show(url: String, text: String, icon: String)

    fun refresh()
}
