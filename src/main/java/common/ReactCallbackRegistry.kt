package common

import com.facebook.react.bridge.Promise
import java.util.concurrent.ConcurrentHashMap

/**
 * Promises that a React flow resolves when it ends (e.g. a group created in React Native is added
 * to the chat list), by key; a later registration under the same key replaces the earlier one.
 */
object ReactCallbackRegistry {
    private val callbacks = ConcurrentHashMap<CallbackKey, Promise>()

    @JvmStatic
    fun register(key: CallbackKey, promise: Promise) {
        callbacks[key] = promise
    }
}
