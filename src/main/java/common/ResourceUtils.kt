package common

import com.app.dream11.dream11.DreamApplication

/** Written for the chat windows (not in the first commit): the app's resources read by id. */
object ResourceUtils {
    @JvmStatic
    fun getInteger(id: Int): Int = DreamApplication.getInstance().resources.getInteger(id)
}
