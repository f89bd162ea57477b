/*
 * Wraps a Calendar seeded from an optional Bundle. "value" sets the time in epoch milliseconds,
 * and "timeZoneOffsetInMinutes" then moves the calendar to GMT and shifts the time by that offset.
 * With no bundle, the calendar holds the current time in the default zone. The getters read
 * Calendar fields by their numeric constants: 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH, 11 HOUR_OF_DAY and
 * 12 MINUTE.
 */
package o;

import android.os.Bundle;

import java.util.Calendar;
import java.util.TimeZone;

public class ViewConfigurationCompat {
    private Calendar calendar = Calendar.getInstance();

    public ViewConfigurationCompat(Bundle bundle) {
        if (bundle != null && bundle.containsKey("value")) {
            setTimeInMillis(bundle.getLong("value"));
        }
        // This runs after the time is set, so the shift applies to the given instant instead of
        // being overwritten by it.
        if (bundle != null && bundle.containsKey("timeZoneOffsetInMinutes")) {
            // Shift the GMT time by the given offset, converted from minutes to milliseconds.
            this.calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
            Calendar calendar = this.calendar;
            // Field 14 is MILLISECOND. The offset is read as an int and falls back to a long
            // stored under the same key. For example, value 0 with offset -300 gives 1969-12-31
            // 19:00 from the getters.
            calendar.add(14, Integer.valueOf(bundle.getInt("timeZoneOffsetInMinutes", Long.valueOf(bundle.getLong("timeZoneOffsetInMinutes")).intValue())).intValue() * 60000);
        }
    }

    public void setTimeInMillis(long j) {
        this.calendar.setTimeInMillis(j);
    }

    public int getYear() {
        return this.calendar.get(1);
    }

    public int getMonth() {
        // Calendar months are zero-based, so January returns 0.
        return this.calendar.get(2);
    }

    public int getDayOfMonth() {
        return this.calendar.get(5);
    }

    public int getHour() {
        // HOUR_OF_DAY uses the 24-hour range 0 to 23.
        return this.calendar.get(11);
    }

    public int getMinute() {
        return this.calendar.get(12);
    }
}
