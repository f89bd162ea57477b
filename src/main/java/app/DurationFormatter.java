/*
 * Turns the span between two millisecond timestamps into a short text label, picking the format
 * from how many whole hours the span covers. Spans of 48 hours and up become a day count, 24 to 47
 * hours become an hour count, and anything shorter becomes hours, minutes and seconds. For shorter
 * spans, the flags choose between a zero-padded clock form, forms with or without seconds, and
 * forms with " : " between units.
 */
package app;

public final class DurationFormatter {
    private final int dayThresholdHours = 24;
    private final int multiDayThresholdHours = 48;

    /**
     * Integer division truncates, so 1999 ms gives 1 second, and a span under one second gives 0.
     */
    private static long secondsBetween(long endMillis, long startMillis) {
        return (endMillis - startMillis) / 1000;
    }

    public final String format(long endMillis, boolean showSeconds, long startMillis, boolean clockStyle, boolean withSeparators) {
        long startTime = startMillis;
        long totalSeconds = secondsBetween(endMillis, startTime);
        // Zero or negative spans return null, which covers an end before the start and spans
        // shorter than a second.
        if (totalSeconds <= 0) {
            return null;
        }
        long secondsPerHour = 3600;
        long hours = totalSeconds / secondsPerHour;
        // Days come from integer division, so 50 hours gives "2 days" and 71 hours also gives "2
        // days".
        if (hours >= ((long) this.multiDayThresholdHours)) {
            return ((hours / 24) + " days").toString();
        } else if (hours >= ((long) this.dayThresholdHours) && hours <= ((long) this.multiDayThresholdHours)) {
            StringBuilder sb = new StringBuilder();
            sb.append(hours);
            sb.append('h');
            return sb.toString();
        } else {
            // Worked example: 3725 s gives 1 hour, a remainder of 125, 2 minutes and 5 seconds.
            long remainder = totalSeconds % secondsPerHour;
            long secondsPerMinute = (long) 60;
            long minutes = remainder / secondsPerMinute;
            long seconds = remainder % secondsPerMinute;
            // Values below 10 get a leading zero, so 2 becomes "02".
            StringBuilder minutesText = new StringBuilder().append(minutes > 9 ? String.valueOf(minutes) : new StringBuilder("0").append(minutes).toString());
            StringBuilder secondsText = new StringBuilder().append(seconds > 9 ? String.valueOf(seconds) : new StringBuilder("0").append(seconds).toString());
            if (clockStyle) {
                // The clock form also pads hours, so 3725 s gives "01:02:05" whatever the other
                // flags say.
                return new StringBuilder().append(hours > 9 ? String.valueOf(hours) : new StringBuilder("0").append(hours).toString()).append(':').append(minutesText).append(':').append(secondsText).toString();
            } else if (hours > ((long) 0)) {
                if (showSeconds) {
                    // showSeconds takes priority over withSeparators, so 3725 s gives "1h 02m
                    // 05s".
                    return new StringBuilder().append(hours).append("h ").append(minutesText).append("m ").append(secondsText).append('s').toString();
                }
                if (withSeparators) {
                    return new StringBuilder().append(hours).append("h : ").append(minutesText).append('m').toString();
                }
                return new StringBuilder().append(hours).append("h ").append(minutesText).append('m').toString();
            } else if (minutes - (secondsPerHour * hours) > ((long) 0)) {
                if (withSeparators) {
                    return new StringBuilder().append(minutesText).append("m : ").append(secondsText).append('s').toString();
                }
                return new StringBuilder().append(minutesText).append("m ").append(secondsText).append('s').toString();
            } else {
                // Under a minute only the padded seconds remain, so 7 s gives "07s".
                return new StringBuilder().append(secondsText).append('s').toString();
            }
        }
    }
}
