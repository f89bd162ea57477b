package common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The readable time of a chat message, in the device's time zone (the pattern the chat screens use for dates). */
public final class TimestampFormatter {
    private TimestampFormatter() {
    }

    public static String format(long timestampMillis) {
        return new SimpleDateFormat("dd MMMM, hh:mm aaa", Locale.getDefault()).format(new Date(timestampMillis));
    }
}
