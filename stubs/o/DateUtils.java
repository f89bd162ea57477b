/*
 * Stands in for Login with Amazon's date helper (the Amazon sign-in SDK is not served anywhere):
 * parse reads the stored dates, ISO 8601 in UTC with milliseconds ("2024-01-31T10:00:00.000Z").
 */
package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    private DateUtils() {
    }

    public static Date parse(String text) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(text);
    }
}
