package o

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A message's time (epoch millis) as the chat rows show it, e.g. "07:45 PM". */
fun Long.formatMessageTime(): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(this))
