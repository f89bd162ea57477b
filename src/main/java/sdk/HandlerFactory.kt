/*
 * Builds Android Handlers whose messages are posted as asynchronous, so sync barriers do not hold
 * them back. Handler.createAsync is used from API 28, and a hidden three-argument constructor is
 * used before that. If that constructor is missing, it falls back to a plain Handler. The init
 * block builds one such handler on the main looper, wraps it, and lets runCatching swallow any
 * failure.
 */
package sdk

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object HandlerFactory {

    init {
        runCatching { HandlerWrapper(createHandler(Looper.getMainLooper(), true)) }.getOrNull()
    }

    fun createHandler(looper: Looper, async: Boolean): Handler = when {
        async -> createAsyncHandler(looper)
        else -> Handler(looper)
    }

    private fun createAsyncHandler(looper: Looper): Handler {
        return when {
            Build.VERSION.SDK_INT >= 28 -> {
                // createAsync is static, so it is invoked reflectively with a null receiver.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            else -> {
                // Older releases only expose the async flag through a hidden constructor
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                    // The arguments are no callback and true for the async flag.
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Only a missing constructor is caught here; other reflection errors reach the
                    // caller.
                    Handler(looper)
                }
            }
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
