package payment

import android.content.Context
import com.alralin.nonui.AlraLin

/** The application the SDK was initialised with (AlraLin.init), or null before that. */
object AppContextProvider {
    fun get(): Context? = AlraLin.application
}
