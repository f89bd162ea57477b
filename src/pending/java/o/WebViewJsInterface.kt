/*
 * Bridges JavaScript calls from a web view into the app: share requests go to ShareHelper, while
 * fired events arrive as JSON, are parsed with Gson into WebViewEvent and dispatched by their
 * action string. The activity is held only weakly, so closing or flow steps do nothing once it is
 * gone.
 */
package o

import kotlin.Unit

import android.app.Activity
import android.webkit.JavascriptInterface
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.WebViewerActivity
import com.app.dream11.model.FlowState
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference

class WebViewJsInterface(activity: Activity) {
    val activityRef = WeakReference(activity)
    private val openDeepLink = "openDeepLink"
    private val closeWebView = "closeWebView"

    @JavascriptInterface
    fun onShareClick(link: String) {
        ShareHelper().share(link)
    }

    @JavascriptInterface
    fun fireEvent(data: String) {
        try {
            // A parse failure or any exception thrown while handling is caught below and logged,
            // never rethrown to the page.
            handle(Gson().fromJson(data, WebViewEvent::class.java))
        } catch (ex: Exception) {
            ex.printStackTrace()
            ExceptionLogger.log(ex)
        }
    }

    private fun handle(flowNavigation: WebViewEvent?) {
        if (flowNavigation != null) {
            // Any action other than the two known strings goes to onUnhandledEvent.
            when (flowNavigation.action()) {
                closeWebView -> {
                    activityRef.get()?.finish()
                }

                openDeepLink -> {
                    performFlow(flowNavigation.link())
                }

                else -> {
                    WebViewerActivity.onUnhandledEvent()
                }
            }
        }
    }

    private fun performFlow(link: String) {
        val observable = DeepLinkFlowProvider()
            .create(link)
            .valueOf(AndroidSchedulers.mainThread())

        val onFlowState: (FlowState) -> Unit = { state ->
            val activity = activityRef.get()
            if (activity is BaseActivity) {
                activity.performFlowOperation(state)
            }
        }
        observable.Instrument(onFlowState)
    }
}
