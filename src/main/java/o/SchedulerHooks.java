/*
 * Applies optional RxJava-style scheduler hooks. The init methods obtain a scheduler from a
 * Callable, either directly or through initHandler, and reject a null result. The on methods pass
 * an existing scheduler through scheduleHandler, or return it unchanged when no handler is set.
 * Each handler is read once into a local, so a concurrent change cannot replace it between the
 * null check and the call.
 */
package o;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public final class SchedulerHooks {

    private static volatile Function<Scheduler, Scheduler> scheduleHandler;

    private static volatile Function<Callable<Scheduler>, Scheduler> initHandler;

    public static Scheduler initScheduler(Callable<Scheduler> callable) {
        if (callable == null) throw new NullPointerException("scheduler == null");
        Function<Callable<Scheduler>, Scheduler> h = initHandler;
        // With no hook the callable is invoked here; with a hook, the hook receives the callable
        // itself and decides whether to invoke it.
        return h == null ? callRequireNonNull(callable) : applyInitHandler(h, callable);
    }

    public static Scheduler onScheduler(Scheduler scheduler) {
        if (scheduler == null) throw new NullPointerException("scheduler == null");
        Function<Scheduler, Scheduler> h = scheduleHandler;
        // The handler's result is returned as is, with no null check.
        return h == null ? scheduler : (Scheduler)apply(h, scheduler);
    }

    /** RxJava's per-kind init hooks (single, computation, io, new-thread); all run the one init hook. */
    public static Scheduler initSingle(Callable<Scheduler> callable) {
        return initScheduler(callable);
    }

    public static Scheduler initComputation(Callable<Scheduler> callable) {
        return initScheduler(callable);
    }

    public static Scheduler initIo(Callable<Scheduler> callable) {
        return initScheduler(callable);
    }

    public static Scheduler initNewThread(Callable<Scheduler> callable) {
        return initScheduler(callable);
    }

    /** RxJava's per-kind scheduler hooks (single, io, computation); all run the one scheduler hook. */
    public static Scheduler onSingle(Scheduler scheduler) {
        return onScheduler(scheduler);
    }

    public static Scheduler onIo(Scheduler scheduler) {
        return onScheduler(scheduler);
    }

    public static Scheduler onComputation(Scheduler scheduler) {
        return onScheduler(scheduler);
    }

    /**
     * The NullPointerException raised inside the try is caught and passed to Exceptions.propagate,
     * which rethrows unchecked exceptions unchanged and wraps checked ones in a RuntimeException.
     */
    static Scheduler callRequireNonNull(Callable<Scheduler> s) {
        try {
            Scheduler scheduler = s.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    static Scheduler applyInitHandler(Function<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> s) {
        Scheduler scheduler = apply(f, s);
        // A hook that returns null fails just like a callable that returns null.
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    static <T, R> R apply(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }
}
