package internal

import android.app.Activity
import android.content.Intent

/** A wallet session that opens screens of its own: `WalletActivity` hands it their results. */
interface ActivityResultHandler {
    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}
