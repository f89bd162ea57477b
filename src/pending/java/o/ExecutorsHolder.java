package o;

import java.util.concurrent.Callable;

/**
 * Each holder class creates its scheduler when that class is first used.
 */
public final class ExecutorsHolder {

    static final WorkScheduler first =
            SchedulerHooks.initSingle(
                    new FourthProvider());
    static final WorkScheduler second = SchedulerHooks.initComputation(new FirstProvider());
    static final WorkScheduler third = SchedulerHooks.initIo(new SecondProvider());

    static {
        TrampolineWorkScheduler.instance();
        // The new-thread scheduler is passed to SchedulerHooks but not kept in a field.
        SchedulerHooks.initNewThread(new ThirdProvider());
    }

    abstract static class FirstHolder {
        static final WorkScheduler INSTANCE =
                new ComputationWorkScheduler();
    }

    static final class FirstProvider implements Callable {
        public static WorkScheduler getScheduler() {
            return FirstHolder.INSTANCE;
        }

        @Override
        public Object call() {
            return getScheduler();
        }
    }

    abstract static class FourthHolder {
        static final WorkScheduler INSTANCE =
                new SingleWorkScheduler();
    }

    static final class FourthProvider implements Callable {
        public static WorkScheduler getScheduler() {
            return FourthHolder.INSTANCE;
        }

        @Override
        public Object call() {
            return getScheduler();
        }
    }

    /**
     * Returns the single scheduler.
     */
    public static WorkScheduler first() {
        return SchedulerHooks.onSingle(first);
    }

    /**
     * Returns the IO scheduler, which is held in the field named third.
     */
    public static WorkScheduler second() {
        return SchedulerHooks.onIo(third);
    }

    abstract static class SecondHolder {
        static final WorkScheduler INSTANCE = new IoWorkScheduler();
    }

    static final class SecondProvider implements Callable {
        public static WorkScheduler getScheduler() {
            return SecondHolder.INSTANCE;
        }

        @Override
        public Object call() {
            return getScheduler();
        }
    }

    abstract static class ThirdHolder {
        static final WorkScheduler INSTANCE =
                new NewThreadWorkScheduler();
    }

    static final class ThirdProvider implements Callable {
        public static WorkScheduler getScheduler() {
            return ThirdHolder.INSTANCE;
        }

        @Override
        public Object call() {
            return getScheduler();
        }
    }

    /**
     * Returns the computation scheduler, which is held in the field named second.
     */
    public static WorkScheduler third() {
        return SchedulerHooks.onComputation(second);
    }
}
