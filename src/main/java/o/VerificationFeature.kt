package o

import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation
import com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation
import com.app.dream11.model.GetOtpRequest
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.NewEvents
import com.app.dream11.model.SendOtpRequest
import io.reactivex.Observable

/**
 * Mobile-number verification: sends the OTP to a number and checks the code the user enters
 * (the app's GraphQL mutations verifyMobileSendOTP and verifyMobileValidateOTP), then stores the
 * number and the verified flag. It is also the analytics sink of the login events.
 */
class VerificationFeature(provider: ServiceProvider, dataProvider: IAppDataProvider) :
    BaseFeature(dataProvider, provider), AnalyticsTracker {

    /** Fails with the default error model unless the server answers successful "true". */
    fun sendOtp(mobileNumber: String): Observable<VerifyMobileSendOTPMutation.VerifyMobileSendOTP> =
        serviceProvider.httpClient.socialApi()
            .verifyMobileSendOtp(GetOtpRequest(mobileNumber, activeSite()))
            .map { data ->
                val result = data.verifyMobileSendOTP
                if (result == null || result.successful != "true") throw defaultErrorModel
                result
            }

    fun verifyOtp(mobileNumber: String, otp: String): Observable<VerifyMobileValidateOTPMutation.Data> =
        serviceProvider.httpClient.socialApi().verifyMobileValidateOtp(SendOtpRequest(mobileNumber, otp))

    fun markVerified() {
        dataProvider.device.storage.preferences.putBoolean("is_mobile_number_phone_verified", true)
    }

    fun saveNumber(mobileNumber: String) {
        dataProvider.device.storage.preferences.putString("mobile", mobileNumber)
    }

    /** The active game's site slug, sent with the OTP request; "" when no game is active. */
    private fun activeSite(): String = serviceProvider.gameConfigService?.activeConfig?.getWLSSlug() ?: ""

    override fun getMapValues(): Boolean = true

    override fun getStringValues(): Boolean = true

    override fun setLong(key: String, value: Long) {
        trackEvent(NewEvents(key).addProperty("value", value))
    }

    override fun track(name: String, data: HashMap<String, Any>) {
        val event = NewEvents(name)
        data.forEach { (key, value) -> event.addProperty(key, value) }
        trackEvent(event)
    }
}
