package o;

import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

/**
 * The trampoline scheduler as {@code o.SchedulerRegistry} (the copy of RxJava 3's {@code Schedulers})
 * names it: {@link #Instrument} is RxJava 3's {@link TrampolineScheduler#instance}.
 */
public final class onViewReleased {
    private onViewReleased() {
    }

    public static TrampolineScheduler Instrument() {
        return TrampolineScheduler.instance();
    }
}
