package common

import android.app.Application
import android.os.SystemClock
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.app.dream11.core.service.graphql.bayonet.OnLeaderBoardEventSubscription
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import o.addOnActiveChangeListener
import o.getBufferedPosition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A subscription socket that cannot connect is retried after the backoff policy's delays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionHandlerTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun failedSocketIsRetriedAfterEachBackoffDelay() {
        repeat(2) { server.enqueue(MockResponse().setResponseCode(503)) }
        val okHttpClient = OkHttpClient()
        val url = server.url("/graphql").toString()
        val client = addOnActiveChangeListener.`CampaignStorageManager$storage$2`()
            .valueOf(url)
            .`CampaignStorageManager$storage$2`(getBufferedPosition.invoke(url.replaceFirst("http", "ws"), okHttpClient))
            .Instrument(okHttpClient)
            .`$values`()
        val attempts = CopyOnWriteArrayList<Int>()
        val policy = object : BackoffPolicy {
            override fun delayFor(attempt: Int): Long = 1000L.also { attempts += attempt }
        }
        SubscriptionHandlerImpl(client, RuntimeEnvironment.getApplication(), policy)

        client.apolloClient.subscribe(OnLeaderBoardEventSubscription("m-1"))
            .execute(object : ApolloSubscriptionCall.Callback<OnLeaderBoardEventSubscription.Data> {
                override fun onResponse(response: Response<OnLeaderBoardEventSubscription.Data>) {}
                override fun onFailure(e: ApolloException) {}
                override fun onCompleted() {}
                override fun onTerminated() {}
                override fun onConnected() {}
            })
        await { attempts.size == 1 }
        // The retry is posted right after the policy is asked: wait until the main looper holds it, a second ahead.
        await { ShadowLooper.shadowMainLooper().lastScheduledTaskTime.toMillis() == SystemClock.uptimeMillis() + 1000 }
        assertEquals(1, server.requestCount)
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(999))
        assertEquals(1, server.requestCount)
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(1))
        await { attempts.size == 2 }

        assertEquals(listOf(0, 1), attempts)
        assertEquals(2, server.requestCount)
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
    }
}
