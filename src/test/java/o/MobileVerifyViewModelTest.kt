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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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
            val data = object : IAppDataProvider {
                override fun getDevice(): DeviceModule = device
                override fun getEventData(): IEventDataProvider? = null
            }
            val repository = GraphQlRepositoryImpl(GraphQlClient(OkHttpClient()), Device(app))
            val services = object : ServiceProvider {
                override fun getPlatformServices(): PlatformServices? = null
                override fun getGameConfigService(): GameConfigService? = null
                override fun getEventService(): EventService? = null
                override fun getRemoteConfig(): RemoteConfig? = null
                override fun getExperiments(): ServiceProvider.Experiments? = null
                override fun getHttpClient(): SocialHttpClient = SocialHttpClient { repository }
            }
            val vm = MobileVerifyViewModel(LoginFeature(services, data), VerificationFeature(services, data), ResourceProvider(app))
            val actions = ArrayList<Int>()
            vm.onStart(null)
            vm.onResume(Consumer {}, Consumer {}, Consumer {}, Consumer {}, Consumer {}, Consumer {},
                Consumer { if (it is ViewAction) actions.add(it.action) })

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

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
