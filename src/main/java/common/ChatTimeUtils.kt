package common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Written for the chat windows (not in the first commit): the chat screens' time texts. */
object ChatTimeUtils {
    /** When a chat mute ends (epoch millis), as a day and time, e.g. "12 Mar, 05:30 PM". */
    @JvmStatic
    fun getChatMuteEndTimeString(endTimeMillis: Long): String =
        SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(Date(endTimeMillis))
}
