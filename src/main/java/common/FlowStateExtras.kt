package common

import android.content.Intent
import android.os.Bundle
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import java.io.Serializable
import shared.LaunchExtras
import shared.LaunchParams

/** A copy of a flow state's extras (null gives an empty map). */
fun bundleToMap(extras: Map<String, Serializable>?): HashMap<String, Serializable> =
    HashMap(extras ?: emptyMap())

/** Puts each extra on the intent under its own key. */
fun copyExtrasToIntent(extras: Map<String, Serializable>?, intent: Intent) {
    extras?.forEach { (key, value) -> intent.putExtra(key, value) }
}

/** The extras that open a React screen in the React host (its route and props). */
fun createReactBundle(screen: ReactScreenPayload): Bundle =
    LaunchExtras.toBundle(LaunchParams(screen.route, screen.payload))

/** The web view flow for a url with its title; showToolbar rides along as the state's extra. */
fun createWebViewFlowState(url: String, title: String?, showToolbar: Boolean): FlowState =
    FlowState(FlowStates.WEBVIEW).apply {
        putExtra("url", url)
        putExtra("title", title ?: "")
        putExtra("showToolbar", showToolbar)
    }
