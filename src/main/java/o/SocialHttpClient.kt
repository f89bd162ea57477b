package o

import app.GraphQlClient
import app.GraphQlRepository
import app.GraphQlRepositoryImpl
import com.app.dream11.dream11.DreamApplication
import common.Device
import okhttp3.OkHttpClient

/** The app's HTTP client as the features use it: socialApi() is its social GraphQL calls. */
fun interface SocialHttpClient {
    fun socialApi(): GraphQlRepository

    companion object {
        /** Apollo over OkHttp, at the address of the setting graphql.url. */
        @JvmStatic
        fun create(): SocialHttpClient {
            val repository = GraphQlRepositoryImpl(GraphQlClient(OkHttpClient()), Device(DreamApplication.getInstance()))
            return SocialHttpClient { repository }
        }
    }
}
