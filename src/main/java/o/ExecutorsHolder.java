/*
 * Creates RxJava schedulers through SchedulerHooks init calls. Each call is given a Callable
 * provider whose holder class builds the scheduler when it is first read. Static fields keep the
 * single, computation and io schedulers. The static block fetches the trampoline instance and
 * passes a new-thread provider to initNewThread without keeping the result. The public getters
 * pass stored schedulers through the matching SchedulerHooks on-method on every call: first()
 * gives the single scheduler, second() the io scheduler and third() the computation scheduler.
 */
package o;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;

public final class ExecutorsHolder {

    static final Scheduler first =
            SchedulerHooks.initSingle(
                    new FourthProvider());
    static final Scheduler second = SchedulerHooks.initComputation(new FirstProvider());
    static final Scheduler third = SchedulerHooks.initIo(new SecondProvider());

    static {
        TrampolineScheduler.instance();
        // The returned scheduler is dropped, so no getter here gives access to it.
        SchedulerHooks.initNewThread(new ThirdProvider());
    }

    abstract static class FirstHolder {
        /**
         * The holder class, and with it the scheduler, is initialized only when getScheduler first
         * reads INSTANCE.
         */
        static final Scheduler INSTANCE =
                new ComputationScheduler();
    }

    static final class FirstProvider implements Callable {
        public static Scheduler getScheduler() {
            return FirstHolder.INSTANCE;
        }

        @Override
        public Object call() {
            return getScheduler();
        }
    }

    abstract static class FourthHolder {
        static final Scheduler INSTANCE =
                new SingleScheduler();
    }

    static final class FourthProvider implements Callable {
        public static Scheduler getScheduler() {
            return FourthHolder.INSTANCE;
        }

        @Override
        public Object call() {
            return getScheduler();
        }
    }

    public static Scheduler first() {
        return SchedulerHooks.onSingle(first);
    }

    public static Scheduler second() {
        // Reads the field named third, which holds the io scheduler.
        return SchedulerHooks.onIo(third);
    }

    abstract static class SecondHolder {
        static final Scheduler INSTANCE = new IoScheduler();
    }

    static final class SecondProvider implements Callable {
        public static Scheduler getScheduler() {
            return SecondHolder.INSTANCE;
        }

        @Override
        public Object call() {
            return getScheduler();
        }
    }

    abstract static class ThirdHolder {
        static final Scheduler INSTANCE =
                new NewThreadScheduler();
    }

    static final class ThirdProvider implements Callable {
        public static Scheduler getScheduler() {
            return ThirdHolder.INSTANCE;
        }

        @Override
        public Object call() {
            return getScheduler();
        }
    }

    public static Scheduler third() {
        // Reads the field named second, which holds the computation scheduler.
        return SchedulerHooks.onComputation(second);
    }
}
