package app;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Dates to and from text in a SimpleDateFormat pattern, in a time zone. */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    public static String format(Date date, String pattern, TimeZone timeZone) {
        return formatter(pattern, timeZone).format(date);
    }

    /** The date the text gives, or null when it does not match the pattern. */
    public static Date parse(String text, String pattern, TimeZone timeZone) {
        try {
            return formatter(pattern, timeZone).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static SimpleDateFormat formatter(String pattern, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format;
    }
}
