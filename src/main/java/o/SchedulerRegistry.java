/*
 * Registers RxJava 3 schedulers with RxJavaPlugins when the class loads and hands out the
 * computation and single schedulers. Each Supplier returns a scheduler from a holder class whose
 * static field is built on first access, so the JVM's class-initialisation rules create each
 * scheduler lazily. The init hooks may return a replacement for the supplied one. The static block
 * wires the io and new-thread schedulers and touches the trampoline singleton, but keeps no
 * reference to them.
 */
package o;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class SchedulerRegistry {
    /**
     * Static field initialisers run before the static block below, so the single and computation
     * schedulers are registered first.
     */
    static final Scheduler actionSupplier = RxJavaPlugins.initSingleScheduler(new ActionSupplier());
    static final Scheduler schedulerSupplier = RxJavaPlugins.initComputationScheduler(new SchedulerSupplier());

    static {
        RxJavaPlugins.initIoScheduler(new MainSupplier());
        // Forces the trampoline singleton to be created; the returned scheduler is discarded.
        TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new DragRangeSupplier());
    }

    /**
     * The hook runs on every call, so a handler set in RxJavaPlugins after class loading can still
     * change the scheduler returned.
     */
    public static Scheduler getScheduler() {
        return RxJavaPlugins.onComputationScheduler(schedulerSupplier);
    }

    static final class SchedulerSupplier implements Supplier {
        @Override // io.reactivex.rxjava3.functions.Supplier
        public final Object get() throws Throwable {
            return scheduler();
        }

        public static Scheduler scheduler() {
            return SchedulerHolder.scheduler;
        }
    }

    // Created on first access of the holder class.
    static final class SchedulerHolder {
        static final Scheduler scheduler = new ComputationScheduler();
    }

    static final class MainSupplier implements Supplier {
        @Override // io.reactivex.rxjava3.functions.Supplier
        public final Object get() throws Throwable {
            return main();
        }

        public static Scheduler main() {
            return MainHolder.instance;
        }
    }

    static final class MainHolder {
        /**
         * Built lazily on first access and handed to initIoScheduler through MainSupplier.
         */
        static final Scheduler instance = new IoScheduler();
    }

    public static Scheduler getAction() {
        // Passes the stored single scheduler through the onSingleScheduler hook on each call, like
        // getScheduler does for computation.
        return RxJavaPlugins.onSingleScheduler(actionSupplier);
    }

    static final class ActionSupplier implements Supplier {
        @Override // io.reactivex.rxjava3.functions.Supplier
        public final Object get() throws Throwable {
            return action();
        }

        public static Scheduler action() {
            return ActionHolder.instance;
        }
    }

    static final class ActionHolder {
        static final Scheduler instance = new SingleScheduler();
    }

    static final class DragRangeSupplier implements Supplier {
        @Override // io.reactivex.rxjava3.functions.Supplier
        public final Object get() throws Throwable {
            return dragRange();
        }

        public static Scheduler dragRange() {
            return DragRangeHolder.instance;
        }
    }

    static final class DragRangeHolder {
        /**
         * Built only when DragRangeSupplier is first asked, as part of the static block's
         * new-thread registration.
         */
        static final Scheduler instance = new NewThreadScheduler();
    }
}
