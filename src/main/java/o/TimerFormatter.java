package o;

import java.util.concurrent.TimeUnit;

/**
 * Formats the time left until an end time. Null means the end time has passed.
 * With the colon format: "HH:MM:SS" (or "HH:MM" without seconds). Otherwise: "2d 5h" over a day,
 * "5h 3m" over an hour (seconds added when showSecondsWithFormat), "3m" or "3m 20s" over a minute,
 * and "20s" under one.
 */
public class TimerFormatter {
    public String getFormattedTimer(long endTimeEpoch, boolean showSeconds, long nowEpoch,
                                    boolean showSecondsWithFormat, boolean showColon) {
        long left = endTimeEpoch - nowEpoch;
        if (left <= 0) return null;
        long days = TimeUnit.MILLISECONDS.toDays(left);
        long hours = TimeUnit.MILLISECONDS.toHours(left) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(left) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(left) % 60;
        if (showColon) {
            long totalHours = TimeUnit.MILLISECONDS.toHours(left);
            return showSeconds
                    ? String.format("%02d:%02d:%02d", totalHours, minutes, seconds)
                    : String.format("%02d:%02d", totalHours, minutes);
        }
        if (days > 0) return days + "d " + hours + "h";
        if (hours > 0) {
            String text = hours + "h " + minutes + "m";
            return showSeconds && showSecondsWithFormat ? text + " " + seconds + "s" : text;
        }
        if (minutes > 0) return showSeconds ? minutes + "m " + seconds + "s" : minutes + "m";
        return seconds + "s";
    }

    /**
     * The same text, under the name the adjustable timer calls.
     */
    public String formatTime(long endTimeEpoch, boolean showSeconds, long nowEpoch,
                             boolean showSecondsWithFormat, boolean showColon) {
        return getFormattedTimer(endTimeEpoch, showSeconds, nowEpoch, showSecondsWithFormat, showColon);
    }
}
