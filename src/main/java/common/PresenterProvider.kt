package common

import com.app.dream11.chat.presenters.ExitOrBlockUserPresenter
import com.app.dream11.chat.presenters.GifBottomSheetPresenter
import com.app.dream11.dream11.DreamApplication
import o.SocialFeature

/** Makes the screens' presenters over the app's features; the app sets the one instance (get). */
class PresenterProvider(val socialFeature: SocialFeature) {
    fun createGifBottomSheetPresenter(): GifBottomSheetPresenter = GifBottomSheetPresenter(socialFeature)

    /** The FC login loader's presenter: it removes the view's loader once the login completes. */
    fun getD11FCLoginLoaderPresenter(view: D11FCLoginLoaderView): D11FCLoginLoaderPresenter = D11FCLoginLoaderPresenter(view)

    /** The exit-or-block sheet's presenter (the sheet names this provider ChatComponentProvider). */
    fun getExitOrBlockUserPresenter(): ExitOrBlockUserPresenter =
        ExitOrBlockUserPresenter(ResourceProvider(DreamApplication.getInstance()), socialFeature)

    companion object {
        @JvmStatic
        lateinit var instance: PresenterProvider

        @JvmStatic
        fun get(): PresenterProvider = instance

        /** The FC login loader's name for get. */
        @JvmStatic
        fun provide(): PresenterProvider = instance
    }
}
