package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where downloads run (IO) and where their states are delivered (the main thread). */
object DispatcherProvider {
    @JvmStatic
    fun workDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun callbackDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
