package shared

import android.util.Log
import com.alralin.commons.AuthModel

/** Events of the pay-later start (consent) screen. */
object PayLaterEvents {
    fun trackScreenViewed(authModel: AuthModel) = log("PayLaterScreenViewed", authModel)
    fun trackCancelClicked(authModel: AuthModel) = log("PayLaterCancelClicked", authModel)
    fun trackLinkClicked(authModel: AuthModel) = log("PayLaterLinkClicked", authModel)

    private fun log(event: String, authModel: AuthModel) =
        Log.d("PayLaterEvents", "$event orderNumber=${authModel.orderNumber}")
}
