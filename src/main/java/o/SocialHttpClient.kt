package o

import app.GraphQlClient
import app.GraphQlRepository
import app.GraphQlRepositoryImpl
import com.app.dream11.dream11.DreamApplication
import common.Device
import okhttp3.OkHttpClient

/** The app's HTTP client as the features use it: socialApi() is its social GraphQL calls, api the home feed's. */
fun interface SocialHttpClient {
    fun socialApi(): GraphQlRepository

    /** The home feed's requests, over the same GraphQL calls. */
    val api: FeedApi
        get() = FeedApi(socialApi())

    companion object {
        /** Apollo over OkHttp, at the address of the setting graphql.url. */
        @JvmStatic
        fun create(): SocialHttpClient {
            val repository = GraphQlRepositoryImpl(GraphQlClient(OkHttpClient()), Device(DreamApplication.getInstance()))
            return SocialHttpClient { repository }
        }
    }
}
