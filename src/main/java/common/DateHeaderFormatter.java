package common;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The text of a date header in a list of timed items: the given words for today and yesterday,
 * else the date.
 */
public final class DateHeaderFormatter {
    private DateHeaderFormatter() {
    }

    public static String format(Long timestamp, String today, String yesterday) {
        if (DateUtils.isToday(timestamp)) {
            return today;
        }
        if (DateUtils.isToday(timestamp + DateUtils.DAY_IN_MILLIS)) {
            return yesterday;
        }
        return new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(new Date(timestamp));
    }
}
