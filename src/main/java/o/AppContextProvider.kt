package o

import android.content.Context

/** Hands out the application's context. */
open class AppContextProvider(private val context: Context) {
    open fun context(): Context = context.applicationContext ?: context
}
