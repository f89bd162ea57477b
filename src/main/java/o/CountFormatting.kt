package o

import java.text.NumberFormat

/**
 * Written for the request carousel (not in the first commit): a count as it is shown in the
 * carousel's texts, the number in the locale's grouping (1234 -> "1,234").
 */
object CountFormatting {
    @JvmStatic
    fun formatCount(count: Int): String = NumberFormat.getIntegerInstance().format(count.toLong())
}
