package o;

import java.util.Date;

import com.app.dream11.ui.CountDownTimerTextView;

/** countdownDate: the timer counts down to the date; no date leaves it as it is. */
public final class CountdownBindingAdapters {
    private CountdownBindingAdapters() {
    }

    public static void setCountdownDate(CountDownTimerTextView view, Date date, boolean paused, String label) {
        if (view != null && date != null) {
            view.setEndTime(date);
        }
    }
}
