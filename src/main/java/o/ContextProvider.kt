package o

import android.content.Context
import com.app.dream11.dream11.DreamApplication

/** The application's context, as `o.HttpCacheStore` reads it (`ContextProvider.getContext()`). */
object ContextProvider {
    /** The running application's context; the application must have been created. */
    @JvmStatic
    fun getContext(): Context = DreamApplication.getInstance().applicationContext
}
