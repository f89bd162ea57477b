package o

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * Play Core's AppUpdateManagerFactory under its renamed name: Instrument is create.
 */
object setStream {
    @JvmStatic
    fun Instrument(context: Context): createChooserIntent =
        createChooserIntent(AppUpdateManagerFactory.create(context))
}
