/*
 * Fills a template with the time left until a deadline given in epoch seconds. formats lazily
 * keeps, in enum order, each b_2 value whose a string occurs in source. remaining() splits the
 * time left into days, hours, minutes and seconds, using a default RemainingTime once the deadline
 * has passed, and replaces each found a string in turn. With no source it returns value.format().
 */
package o

import com.fentavio.storyly.util.formatter.b_2

class CountdownFormatter(val source: String?, val time: Long) {
    val formats: Set<b_2>? by lazy {
        source?.let { source ->
            b_2.values().filter { name -> source.contains(name.a) }
                .toSet()
        }
    }

    fun remaining(): String {
        // epoch seconds, truncated to Int
        val now = (System.currentTimeMillis() / 1000).toInt().toLong()
        val timeLeft = if (now < time) {
            // Worked example: 90061 s left gives 1 d, then 3661 s remaining gives 1 h, then 1 min
            // and 1 s.
            val left = time - now
            RemainingTime(left / 86400, left % 86400 / 3600, left % 3600 / 60, left % 60)
        } else null

        val value = timeLeft ?: RemainingTime()
        var s = source ?: return value.format()
        val formats = this.formats ?: return value.format()
        // If source contains none of the a strings, the loop is skipped and the template comes
        // back unchanged.
        for (format in formats) {
            when (format.ordinal) {
                // days
                0 -> {
                    val days = value.days
                    // Zero days discards the template: s becomes value.format(), and because the
                    // day entry comes first in the set, the break skips every later replacement.
                    if (days == 0L) {
                        s = value.format()
                        break
                    }
                    s = s.replace(format.a, days.toString())
                }

                // hours
                1 -> {
                    val hours = value.hoursOf(formats)
                    // With no day placeholder and zero hours, the result collapses to a bare mm:ss
                    // string, for example 4 min 9 s gives "04:09".
                    if (!formats.contains(b_2.DAY) && hours == 0L) {
                        s = padTwoDigits(value.minutes) + ":" + padTwoDigits(value.seconds)
                        break
                    }
                    s = s.replace(format.a, hours.toString())
                }

                // minutes
                2 -> s = s.replace(format.a, value.minutesOf(formats).toString())

                // seconds, adding every larger unit that has no placeholder of its own
                3 -> {
                    // Worked example with only a seconds placeholder: 1 h 2 min 5 s gives 5 + 120
                    // + 3600 = 3725.
                    var seconds = value.seconds
                    if (!formats.contains(b_2.MINUTE)) {
                        seconds += value.minutes * 60
                        if (!formats.contains(b_2.HOUR)) {
                            seconds += value.hours * 60 * 60
                            if (!formats.contains(b_2.DAY)) {
                                seconds += value.days * 24 * 60 * 60
                            }
                        }
                    }
                    s = s.replace(format.a, seconds.toString())
                }

                // hours:minutes:seconds
                4 -> s = s.replace(
                    format.a, padTwoDigits(value.hoursOf(formats)) +
                            ":" + padTwoDigits(value.minutes) +
                            ":" + padTwoDigits(value.seconds)
                )

                // hours:minutes
                5 -> s = s.replace(
                    format.a, padTwoDigits(value.hoursOf(formats)) +
                            ":" + padTwoDigits(value.minutes)
                )

                // minutes:seconds
                6 -> s = s.replace(
                    format.a, padTwoDigits(value.minutesOf(formats)) +
                            ":" + padTwoDigits(value.seconds)
                )
            }
        }
        return s
    }
}
