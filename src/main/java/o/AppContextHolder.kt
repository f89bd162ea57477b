package o

import android.app.Application
import com.alralin.nonui.AlraLin

/** The application the payments SDK was initialised with (AlraLin.init), or null before that. */
object AppContextHolder {
    fun currentApplication(): Application? = AlraLin.application
}
