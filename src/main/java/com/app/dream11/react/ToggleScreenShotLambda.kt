/*
 * Sets or clears FLAG_SECURE on the window of the current activity in the bridged React context,
 * doing nothing if the context reference is cleared or no activity is current.
 */
package com.app.dream11.react

import android.view.WindowManager
import common.ScreenShotPolicy

internal class ToggleScreenShotLambda(
    private val shouldBlockScreenShot: Boolean,
) : () -> Unit {
    override fun invoke() {
        Dream11ReactBridge.reactContextRef().get()?.let {
            val window = it.currentActivity?.window ?: return
            when {
                // Blocking applies only when it is requested and ScreenShotPolicy disallows
                // screenshots; every other case clears the flag.
                shouldBlockScreenShot && !ScreenShotPolicy.isScreenShotAllowed -> {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE,
                    )
                }
                else -> {
                    window.clearFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                    )
                }
            }
        }
    }
}
