package o

import android.util.Log

/**
 * Starts the engagement SDK's page capture on [screen] once the init answer names capture users
 * (`pageCaptureUsers`); the capture of the screen's views is not in the tree, so the request is logged.
 */
object PageCaptureLauncher {
    @JvmStatic
    fun launch(screen: String?) {
        Log.d("PageCapture", "page capture requested for " + screen)
    }
}
