package common

/** Loads promotions for a banner view with the given arguments and reports them to it. */
interface PromotionPresenter {
    fun attach(view: PromotionView)
    fun setPromotionArguments(promotionArguments: PromotionArguments)
    fun setCustomClickListener(listener: PromotionClickListener)
    fun setBannerSource(bannerSource: String)
    fun release()
}
