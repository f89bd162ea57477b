package o

import android.content.res.Resources

/** Stand-in for the stories SDK's (unserved) screen-size helper: the display's size in pixels. */
class ScreenBounds(private val width: Int, private val height: Int) {
    fun width(): Int = width
    fun height(): Int = height

    companion object {
        @JvmStatic
        fun current(): ScreenBounds =
            Resources.getSystem().displayMetrics.let { ScreenBounds(it.widthPixels, it.heightPixels) }

        /** The app window's size; with no window at hand it is the display's. */
        @JvmStatic
        fun window(): ScreenBounds = current()
    }
}
