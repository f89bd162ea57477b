package common

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The Date scalar: ISO-8601 UTC text ("2024-05-01T10:00:00.000Z", or without millis, or a plain date). */
class DateTypeAdapter : CustomTypeAdapter<Date> {

    override fun decode(value: CustomTypeValue<*>): Date {
        val text = value.value.toString()
        for (pattern in PATTERNS) {
            try {
                return format(pattern).parse(text) ?: continue
            } catch (ignored: ParseException) {
            }
        }
        throw IllegalArgumentException("Not a date: $text")
    }

    override fun encode(value: Date): CustomTypeValue<*> = CustomTypeValue.GraphQLString(format(PATTERNS[0]).format(value))

    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    companion object {
        private val PATTERNS = arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd")
    }
}
