package o;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A date as text in a SimpleDateFormat pattern. format(date, pattern, timeZone, mask) is the
 * default-argument form: bit 2 of the mask gives the default time zone, UTC (the server's dates,
 * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", are UTC; common.DateTypeAdapter reads them so).
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Date date, String pattern, TimeZone timeZone, int mask) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone((mask & 2) != 0 || timeZone == null ? TimeZone.getTimeZone("UTC") : timeZone);
        return format.format(date);
    }

    /** A time in milliseconds as text in the pattern, in UTC (the default-argument form). */
    public static String format(String pattern, long timeMillis) {
        return format(new Date(timeMillis), pattern, null, 2);
    }
}
