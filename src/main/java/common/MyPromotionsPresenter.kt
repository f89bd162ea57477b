package common

import app.GraphQlRepository
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.offer.OfferVm
import io.reactivex.disposables.CompositeDisposable
import shared.ErrorLogger
import shared.MainScheduler

/**
 * A banner view's promotion presenter: loads the promotion banners of the active game's site for
 * the view's arguments (the my-promotions query) and hands them to the view as its offers; a tap on
 * a banner opens what the deep-link router builds for it (buildStateForBanner).
 */
class MyPromotionsPresenter(private val repository: GraphQlRepository) : PromotionPresenter {
    private var view: PromotionView? = null
    private var bannerSource = ""
    private val disposables = CompositeDisposable()

    private val bannerClicks = object : OfferVm.BannerClickHandler {
        override fun onBannerClick(banner: MyPromotionsQuery.PromotionFeedBanner?, position: Int) {
            if (banner == null) return
            disposables.add(
                ServiceLocator.instance.services().deepLinkingFeature().buildStateForBanner(banner)
                    .observeOn(MainScheduler.get())
                    .subscribe({ view?.onFlowState(it) }, ErrorLogger::log)
            )
        }
    }

    override fun attach(view: PromotionView) {
        this.view = view
        view.setupView()
    }

    override fun setPromotionArguments(promotionArguments: PromotionArguments) {
        val site = ServiceFactory.getInstance().coreServices.getGameConfigService().trackingKey ?: ""
        disposables.add(
            repository.myPromotions(site, promotionArguments, null)
                .observeOn(MainScheduler.get())
                .subscribe(
                    { view?.onOffersLoaded(OfferVm(it.data?.site?.promotionFeedBanners, bannerClicks, bannerSource)) },
                    { view?.onError(it) },
                )
        )
    }

    /** The custom listener declares nothing to call: taps go to the router. */
    override fun setCustomClickListener(listener: PromotionClickListener) {
    }

    override fun setBannerSource(bannerSource: String) {
        this.bannerSource = bannerSource
    }

    override fun release() {
        disposables.clear()
        view = null
    }
}
