package o

import android.app.Application
import android.os.Looper
import app.GraphQlClient
import app.GraphQlRepositoryImpl
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.IEventDataProvider
import com.app.dream11.stubs.GraphQlStubServer
import common.Device
import common.DeviceModule
import common.DeviceModuleFactory
import common.ResourceProvider
import common.ViewAction
import io.reactivex.functions.Consumer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.idleUntil

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MobileVerifyViewModelTest {

    @Test
    fun sendsOtpThenVerifiesTheTypedCodeAndStoresTheNumber() {
        val app = RuntimeEnvironment.getApplication()
        GraphQlStubServer().use { server ->
            System.setProperty("graphql.url", server.url())
            server.answer("verifyMobileSendOTP", """{"data":{"verifyMobileSendOTP":{"__typename":"SendOTPResponse","successful":"true"}}}""")
            server.answer("verifyMobileValidateOTP", """{"data":{"verifyMobileValidateOTP":{"__typename":"ValidateOTPResponse","successful":"true"}}}""")
            val device = DeviceModuleFactory.create(app)
            val actions = ArrayList<Int>()
            val vm = viewModel(app, device, actions)

            vm.pageVM.mobileNumber().set("+919876543210")
            vm.onSendClicked()
            idleUntil { vm.canReceiveOtp() }
            vm.onOtpEntered("123456")
            idleUntil { 1 in actions }

            System.clearProperty("graphql.url")
            assertTrue(server.lastRequest("verifyMobileSendOTP")!!.contains("9876543210"))
            assertTrue(server.lastRequest("verifyMobileValidateOTP")!!.contains("123456"))
            assertEquals(listOf(4, 3, 1), actions)
            val preferences = device.storage.preferences
            assertTrue(preferences.getBoolean("is_mobile_number_phone_verified", false))
            assertEquals("9876543210", preferences.getString("mobile", null))
        }
    }

    /** The sheet's view model over the app's GraphQL client, started, its view actions collected. */
    private fun viewModel(app: Application, device: DeviceModule, actions: MutableList<Int>,
                          errors: MutableList<Any> = ArrayList()): MobileVerifyViewModel {
        val data = FeatureTestSetup.data(device)
        val services = FeatureTestSetup.graphQlServices(app)
        val vm = MobileVerifyViewModel(LoginFeature(services, data), VerificationFeature(services, data), ResourceProvider(app))
        vm.onStart(null)
        vm.onResume(Consumer {}, Consumer {}, Consumer { errors.add(it) }, Consumer {}, Consumer {}, Consumer {},
            Consumer { if (it is ViewAction) actions.add(it.action) })
        return vm
    }

    /** A number too short is refused before any request; a code the server rejects verifies nothing. */
    @Test
    fun shortNumberIsRefusedAndARejectedCodeStoresNothing() {
        val app = RuntimeEnvironment.getApplication()
        GraphQlStubServer().use { server ->
            System.setProperty("graphql.url", server.url())
            server.answer("verifyMobileSendOTP", """{"data":{"verifyMobileSendOTP":{"__typename":"SendOTPResponse","successful":"true"}}}""")
            server.fail("verifyMobileValidateOTP", 400)
            val device = DeviceModuleFactory.create(app)
            // The device's preferences outlive a test's application.
            device.storage.preferences.clear()
            val actions = ArrayList<Int>()
            val errors = ArrayList<Any>()
            val vm = viewModel(app, device, actions, errors)

            vm.pageVM.mobileNumber().set("+9198765432")
            vm.onSendClicked()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(server.lastRequest("verifyMobileSendOTP"))
            assertEquals(app.getString(2131887819), vm.errorMessage)

            vm.pageVM.mobileNumber().set("+919876543210")
            vm.onSendClicked()
            idleUntil { vm.canReceiveOtp() }
            val errorsBefore = errors.size
            vm.onOtpEntered("000000")
            // The server's refusal has come back once the sheet hears its error (not after a fixed time).
            assertTrue(idleUntil { errors.size > errorsBefore })

            System.clearProperty("graphql.url")
            assertEquals(listOf(4, 3), actions)
            assertFalse(device.storage.preferences.getBoolean("is_mobile_number_phone_verified", false))
            assertNull(device.storage.preferences.getString("mobile", null))
        }
    }

    /** A resend the server refuses shows its error on the page, as a refused send does. */
    @Test
    fun refusedResendShowsItsError() {
        val app = RuntimeEnvironment.getApplication()
        GraphQlStubServer().use { server ->
            System.setProperty("graphql.url", server.url())
            server.answer("verifyMobileSendOTP", """{"data":{"verifyMobileSendOTP":{"__typename":"SendOTPResponse","successful":"true"}}}""")
            val vm = viewModel(app, DeviceModuleFactory.create(app), ArrayList())

            vm.pageVM.mobileNumber().set("+919876543210")
            vm.onSendClicked()
            idleUntil { vm.canReceiveOtp() }
            server.fail("verifyMobileSendOTP", 500)
            vm.onResendClicked()
            idleUntil { vm.errorMessage != null }

            System.clearProperty("graphql.url")
            assertNotNull(vm.errorMessage)
        }
    }
}
