package common

import com.app.dream11.dream11.DreamApplication

/** The user log (DreamApplication.log: kept while user logging is on for this user). */
object D11Logger {
    @JvmStatic
    fun log(message: String) {
        DreamApplication.getInstance().log(message)
    }

    /** A timed line from React Native: the tag and its time, written to the user log file (o.UserLog). */
    @JvmStatic
    fun writeUserLog(tag: String, time: String) {
        o.UserLog.writeLog(tag, time)
    }
}
