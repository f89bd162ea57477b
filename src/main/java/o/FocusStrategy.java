package o;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The main-thread scheduler, under the name the countdown timer calls.
 */
public final class FocusStrategy {
    private FocusStrategy() {
    }

    public static Scheduler valueOf() {
        return AndroidSchedulers.mainThread();
    }
}
