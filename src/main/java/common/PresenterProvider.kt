package common

import com.app.dream11.chat.presenters.GifBottomSheetPresenter
import o.SocialFeature

/** Makes the screens' presenters over the app's features; the app sets the one instance (get). */
class PresenterProvider(val socialFeature: SocialFeature) {
    fun createGifBottomSheetPresenter(): GifBottomSheetPresenter = GifBottomSheetPresenter(socialFeature)

    companion object {
        @JvmStatic
        lateinit var instance: PresenterProvider

        @JvmStatic
        fun get(): PresenterProvider = instance
    }
}
