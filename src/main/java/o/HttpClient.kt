package o

import com.app.dream11.core.service.HttpInterface

/** The app's REST client: its HTTP interface over the Retrofit the network module built. */
open class HttpClient {
    open fun api(): HttpInterface = CacheProvider.getHttpInterface()
}
