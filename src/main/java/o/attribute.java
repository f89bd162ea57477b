package o;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The scheduler hooks {@code o.SchedulerRegistry} (the copy of RxJava 3's {@code Schedulers}) calls
 * under their renamed names; each hands straight to RxJava 3's {@link RxJavaPlugins}. The copy calls
 * them in the order {@code Schedulers}' static block does (single, computation, io, new thread), which
 * tells which hook each name is.
 */
public final class attribute {
    private attribute() {
    }

    /** {@link RxJavaPlugins#initSingleScheduler}. */
    public static Scheduler valueOf(Supplier<Scheduler> defaultScheduler) {
        return RxJavaPlugins.initSingleScheduler(defaultScheduler);
    }

    /** {@link RxJavaPlugins#onComputationScheduler}. */
    public static Scheduler valueOf(Scheduler defaultScheduler) {
        return RxJavaPlugins.onComputationScheduler(defaultScheduler);
    }
}
