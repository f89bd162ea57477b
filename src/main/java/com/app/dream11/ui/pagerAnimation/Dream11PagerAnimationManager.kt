/*
 * Exposes the pager animation view to React Native as the Dream11PagerAnimation component. Each
 * new view gets a view model with the players drawable, a locale-based Lottie file name, a
 * four-page config and a page listener. The animate prop toggles the model's isActive, which the
 * view turns into play or stop. Each selected page is reported back here as a carousel analytics
 * event.
 */
package com.app.dream11.ui.pagerAnimation

import com.app.dream11.localeManager.D11Locale
import com.app.dream11Pro.R
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp
import common.Analytics
import common.CarouselEvent
import common.Item
import o.LocaleAccessor
import common.PagerAnimationController
import common.PagerAnimationViewModel
import common.Screen
import common.runInSession

class Dream11PagerAnimationManager(val context: ReactApplicationContext) :
    ViewGroupManager<Dream11PagerAnimationView>() {

    companion object {
        const val REACT_CLASS = "Dream11PagerAnimation"
        const val ANIMATION_PAGE_COUNT = 4
    }

    override fun getName() = REACT_CLASS

    override fun createViewInstance(context: ThemedReactContext): Dream11PagerAnimationView {
        // Passes a null AttributeSet to the two-argument constructor, the only one that inflates
        // the binding the controller needs.
        return Dream11PagerAnimationView(context, null).apply {
            setPagerAnimationVM(
                PagerAnimationViewModel(
                    R.drawable.players,
                    pagerAnimationHandler,
                    getLottieFileName(),
                    config = PagerAnimationController.Config(17f, 28f, ANIMATION_PAGE_COUNT)
                )
            )
        }
    }

    @ReactProp(name = "animate", defaultBoolean = false)
    fun setAnimationEnabled(view: Dream11PagerAnimationView, isAnimationActive: Boolean) {
        // The last value is kept on the view's model, so a repeated prop with the same value leaves
        // isActive untouched.
        if (view.vm?.isActive?.get() == isAnimationActive) {
            return
        }
        view.vm?.isActive?.set(isAnimationActive)
    }

    private fun getLottieFileName(): String {
        val locale = LocaleAccessor
            .invoke()
            .getLocale().let {
                // Marathi has no file of its own here and falls back to English; any other locale,
                // say one whose androidLangKey is hi, gives splash_to_mobile_hi.json.
                if (it == D11Locale.MARATHI) D11Locale.ENGLISH else it
            }
        return "splash_to_mobile_${locale.androidLangKey}.json"
    }

    /**
     * Page events follow this chain: the controller calls the view's onPageSelected, which
     * forwards to this listener through the view model.
     */
    private val pagerAnimationHandler = object : PagerAnimationViewModel.PageListener {
        override fun onPageSelected(index: Int) {
            sendCaraousalEvent(index)
        }
    }

    private fun sendCaraousalEvent(index: Int) {
        runInSession {
            Analytics.invoke()().trackEvent(
                CarouselEvent(
                    item = Item(
                        when (index) {
                            0 -> "welcomeScreen"
                            1 -> "selectAMatch"
                            2 -> "createTeams"
                            3 -> "joinContests"
                            else -> "na"
                        }
                    ),
                    screen = Screen("login_selection")
                )
            )
        }
    }
}
