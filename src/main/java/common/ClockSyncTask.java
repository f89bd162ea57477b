package common;

import android.content.Context;
import android.text.format.DateFormat;

import io.reactivex.functions.Consumer;

/**
 * Runs on each tick of the clock-sync interval: refreshes the 12/24-hour setting and records the
 * sync time.
 */
public class ClockSyncTask implements Consumer<Long> {
    private final Context context;
    private long ticks;

    public ClockSyncTask(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void accept(Long tick) {
        ticks++;
        AppClock.setUse24HourFormat(DateFormat.is24HourFormat(context));
        AppClock.setOffset(AppClock.getOffset());
    }

    public long getTicks() {
        return ticks;
    }
}
