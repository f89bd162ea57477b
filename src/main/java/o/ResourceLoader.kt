package o

import android.content.Context
import com.bumptech.glide.Glide

/** Loads ahead the resources (image addresses) that the engagement SDK's init answer lists under `res`. */
object ResourceLoader {
    @JvmStatic
    fun load(url: String, context: Context, onLoaded: (() -> Unit)?) {
        Glide.with(context.applicationContext).load(url).preload()
        onLoaded?.invoke()
    }
}
