package o

import android.app.Application
import app.GraphQlClient
import app.GraphQlRepositoryImpl
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.dream11.messagepool.NotifyType
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.IEventDataProvider
import com.app.dream11.social.SocialHelper
import com.app.dream11.stubs.GraphQlStubServer
import common.Device
import common.DeviceModule
import common.DeviceModuleFactory
import common.MessageBroker
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SocialFeatureFollowTest {

    @Test
    fun toggleFollowFollowsThenUnfollowsAndPostsEachStatus() {
        val app = RuntimeEnvironment.getApplication()
        GraphQlStubServer().use { server ->
            System.setProperty("graphql.url", server.url())
            server.answer("followMutation", """{"data":{"follow":{"__typename":"ActionResponse","status":"FOLLOWING","responseMessage":"Followed"}}}""")
            server.answer("unFollowMutation", """{"data":{"unFollow":{"__typename":"ActionResponse","status":"NOT_CONNECTED","responseMessage":"Unfollowed"}}}""")
            val posted = ArrayList<MessagePool>()
            val bus = FeatureTestSetup.bus(posted)
            val device = DeviceModuleFactory.create(app)
            val data = FeatureTestSetup.data(device)
            val services = FeatureTestSetup.graphQlServices(app)
            val feature = SocialFeature(services, data, bus)

            val followed = feature.toggleFollow(SocialHelper.ConnectionStatus.FOLLOW, "guid-7").blockingFirst()
            val unfollowed = feature.toggleFollow(SocialHelper.ConnectionStatus.FOLLOWING, "guid-7").blockingFirst()

            System.clearProperty("graphql.url")
            assertEquals(MyConnectionStatus.FOLLOWING, followed.status)
            assertEquals(MyConnectionStatus.NOT_CONNECTED, unfollowed.status)
            assertEquals(listOf(FollowUnFollowStatus(setSpinEnabled(MyConnectionStatus.FOLLOWING, "guid-7")),
                FollowUnFollowStatus(setSpinEnabled(MyConnectionStatus.NOT_CONNECTED, "guid-7"))), posted)
        }
    }
}
