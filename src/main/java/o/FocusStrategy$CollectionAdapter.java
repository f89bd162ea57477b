package o;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * A periodic tick stream (RxJava's Observable.interval), with observeOn and subscribe under the
 * names the countdown timer calls.
 */
public final class FocusStrategy$CollectionAdapter {
    private final Observable<Long> ticks;

    private FocusStrategy$CollectionAdapter(Observable<Long> ticks) {
        this.ticks = ticks;
    }

    /** Ticks after initialDelay, then every period. */
    public static FocusStrategy$CollectionAdapter Instrument(long initialDelay, long period, TimeUnit unit) {
        return new FocusStrategy$CollectionAdapter(Observable.interval(initialDelay, period, unit));
    }

    /** Delivers the ticks on the scheduler. */
    public FocusStrategy$CollectionAdapter CampaignStorageManager$storage$2(Scheduler scheduler) {
        return new FocusStrategy$CollectionAdapter(ticks.observeOn(scheduler));
    }

    public Disposable $values(Consumer<? super Long> onTick) {
        return ticks.subscribe(onTick);
    }
}
