package core

/**
 * A badge's countdown to [endSeconds] (epoch seconds): [format] takes the hours, minutes and seconds
 * left (default `%02d:%02d:%02d`); past the end it shows zero.
 */
class TimerText(private val format: String?, private val endSeconds: Long) {
    fun format(): String {
        val left = maxOf(0L, endSeconds - System.currentTimeMillis() / 1000)
        return String.format(format ?: "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
    }
}
