package o

import androidx.fragment.app.FragmentActivity
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.upi.UserAccountResponse
import com.app.dream11.host.ShadowSoLoader
import com.app.dream11.react.D11PaymentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The payments bridge's service (PaymentServiceImpl) asks the in-app UPI manager for the user's UPI
 * accounts: the vendor SDK (a stand-in) was never initiated, so the call ends with FE005.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class PaymentServiceImplTest {
    @Test
    fun upiAccountsEndNotInitiatedThroughTheAppsPaymentService() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<Response<UserAccountResponse>>()
        D11PaymentManager.paymentSdk.fetchUpiAccounts(activity, "e30=", "sum") { events += it }
        assertEquals("FE005", ((events.single() as Response.Error).throwable as ErrorResult).code)
    }
}
