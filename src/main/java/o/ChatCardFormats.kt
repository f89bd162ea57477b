package o

import com.app.dream11.chat.models.ChatContestCardSquad
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/*
 * Written for the chat contest card (not in the first commit): the formatting and look-up helpers
 * it calls.
 */

/** A number (as text) with digit grouping, e.g. "150000" -> "1,50,000"; "1.0" -> "1"; other text stays as it is. */
fun String.toFormattedNumber(): String {
    val number = toDoubleOrNull() ?: return this
    val format = NumberFormat.getNumberInstance(Locale("en", "IN"))
    format.maximumFractionDigits = 2
    return format.format(number)
}

/** An amount in rupees, e.g. 1500.0 -> "₹1,500". */
fun Double.toFormattedAmount(): String = "\u20b9" + toString().toFormattedNumber()

/** The time in milliseconds of a date text in the given pattern, read in UTC. */
fun parseDateToMillis(pattern: String, date: String): Long {
    val format = SimpleDateFormat(pattern, Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.parse(date)?.time ?: 0L
}

/** The first squad of a match's list, if any. */
fun getFirstSquad(squadList: List<ChatContestCardSquad>?): ChatContestCardSquad? = squadList?.getOrNull(0)

/** The second squad of a match's list, if any. */
fun getSecondSquad(squadList: List<ChatContestCardSquad>?): ChatContestCardSquad? = squadList?.getOrNull(1)

/** Disposes a subscription that is not disposed yet; an error while disposing is dropped. */
fun disposeSafely(disposable: io.reactivex.disposables.Disposable) {
    try {
        if (!disposable.isDisposed) disposable.dispose()
    } catch (e: Exception) {
        // nothing to do: the subscription is gone either way
    }
}
