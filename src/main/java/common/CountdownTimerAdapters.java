package common;

import com.app.dream11.ui.CountDownTimerTextView;

import java.util.Date;

import o.CountDownTimerListener;

/** The countdown view's binding adapters: who is told when it ends, and the date it counts down to. */
public final class CountdownTimerAdapters {
    private CountdownTimerAdapters() {
    }

    public static void setTimerListener(CountDownTimerTextView view, CountDownTimerListener listener) {
        view.setOnCountDownTimerListener(listener == null ? null : listener::onTimerCompleted);
    }

    /** The view counts down to endDate (none: left as it is), with the suffix shown or not. */
    public static void setEndDate(CountDownTimerTextView view, Date endDate, boolean showSuffix, String suffixText) {
        view.setShouldShowSuffix(showSuffix);
        if (suffixText != null) {
            view.setSuffixText(suffixText);
        }
        view.setEndTime(endDate);
    }
}
