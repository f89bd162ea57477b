package support

import android.content.Context

/** The payments SDK's own preferences; a payment session is marked active while a payment screen runs. */
class SdkPreferences(private val context: Context?) {
    fun setSessionActive(active: Boolean) {
        context?.getSharedPreferences("dpay_sdk_prefs", Context.MODE_PRIVATE)?.edit()
            ?.putBoolean("session_active", active)?.apply()
    }
}
