/*
 * Stands in for the plugin SDK's module parts (storage, session, signed-in user, request parameters
 * and the core client's request call), which no registry serves. Only the members the tree calls.
 * No plugin server is had: every request answers a RequestFailure (503).
 */
package o

import com.dream.sports.pluggermodule.base.CoreClient
import com.dream.sports.pluggermodule.network.RequestType
import java.util.concurrent.ConcurrentHashMap

/** The request headers a plugin's requests carry. */
class HeaderStore {
    private val headers = ConcurrentHashMap<String, String>()

    fun all(): Map<String, String> = HashMap(headers)

    fun put(key: String, value: String) {
        headers[key] = value
    }

    fun remove(key: String) {
        headers.remove(key)
    }
}

/** A plugin's local storage: its request headers and stored groups of values. */
class PluginStorage : setBooleanValue {
    private val headers = HeaderStore()
    private val groups = HashMap<String, HashMap<String, Any>>()

    fun headers(): HeaderStore = headers

    fun headerStore(): HeaderStore = headers

    fun getLongValue(): Long = 0L

    fun getAll(): HashMap<String, HashMap<String, Any>> = HashMap(groups)

    fun isEmpty(): Boolean = groups.isEmpty()

    fun isLoggedIn(): Boolean = PluginUser.userId.isNotEmpty()
}

/** The signed-in (or guest) user the plugin requests identify. */
object PluginUser {
    @JvmStatic
    var userId: String = ""

    @JvmStatic
    var guestId: String = ""
}

class PluginCredentials(private val apiKey: String) {
    fun apiKey(): String = apiKey
}

class PluginSession(private val credentials: PluginCredentials) {
    fun credentials(): PluginCredentials = credentials
}

/** The flag manager the feature-flag component gives. */
interface FeatureFlagManager

/** One request of the core client: its type, headers and body. */
open class RequestParams(
    val id: RequestType,
    val headers: Map<String, String> = emptyMap(),
    val needDecrypt: Boolean = false,
    val body: Any? = null
)

class RequestFailure(val code: Int, val message: String) : NetworkResult<Nothing>, buildRectangles<Nothing>

suspend fun CoreClient.fetch(params: RequestParams): NetworkResult<Any> =
    RequestFailure(503, "no plugin server for ${params.id}")
