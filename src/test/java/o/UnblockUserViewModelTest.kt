package o

import android.app.Application
import android.os.Looper
import app.GraphQlClient
import app.GraphQlRepositoryImpl
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.dream11.messagepool.NotifyType
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.IEventDataProvider
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheetFlowState
import com.app.dream11.stubs.GraphQlStubServer
import common.Device
import common.DeviceModule
import common.DeviceModuleFactory
import common.MessageBroker
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The unblock sheet's confirm: the unblock mutation goes to the server, and the sheet's listener hears the new status and message. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UnblockUserViewModelTest {

    @Test
    fun confirmUnblocksTheUser() {
        val app = RuntimeEnvironment.getApplication()
        GraphQlStubServer().use { server ->
            System.setProperty("graphql.url", server.url())
            server.answer("UnblockMutation", """{"data":{"unblock":{"__typename":"GeneralResponse","message":"Unblocked","status":"NOT_CONNECTED"}}}""")
            val posted = ArrayList<MessagePool>()
            val heard = confirm(app, posted, 2)

            System.clearProperty("graphql.url")
            assertEquals(listOf<Any>(MyConnectionStatus.NOT_CONNECTED, "Unblocked"), heard)
            assertEquals(listOf(FollowUnFollowStatus(setSpinEnabled(MyConnectionStatus.NOT_CONNECTED, "guid-7"))), posted)
        }
    }

    /** The sheet's confirm for user 7: what its listener hears (waiting for `expected` calls); the bus's posts go to `posted`. */
    private fun confirm(app: Application, posted: MutableList<MessagePool>, expected: Int): List<Any> {
        val bus = FeatureTestSetup.bus(posted)
        val device = DeviceModuleFactory.create(app)
        val data = FeatureTestSetup.data(device)
        val services = FeatureTestSetup.graphQlServices(app)
        val heard = ArrayList<Any>()
        val viewModel = UnblockUserViewModel(SocialFeature(services, data, bus), object : UnblockListener {
            override fun onSuccess(status: MyConnectionStatus?) { heard.add(status!!) }
            override fun onMessage(message: String) { heard.add(message) }
            override fun onError(error: ErrorResponse) { heard.add(error) }
        })
        viewModel.onStart(UnBlockUserBottomSheetFlowState(7, "guid-7", "Team Seven", "profile"))

        viewModel.onConfirm(7)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (heard.size >= expected) break
            Thread.sleep(50)
        }
        return heard
    }

    /** A failed unblock reaches the listener as an error, and no new status is posted to the app. */
    @Test
    fun failedUnblockIsAnErrorAndPostsNoStatus() {
        val app = RuntimeEnvironment.getApplication()
        GraphQlStubServer().use { server ->
            System.setProperty("graphql.url", server.url())
            server.fail("UnblockMutation", 500)
            val posted = ArrayList<MessagePool>()
            val heard = confirm(app, posted, 1)

            System.clearProperty("graphql.url")
            assertEquals(1, heard.size)
            assertTrue(heard[0] is ErrorResponse)
            assertTrue(posted.isEmpty())
        }
    }
}
