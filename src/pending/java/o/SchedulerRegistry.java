package o;

/**
 * Each instance lives in its own holder class, so the JVM creates it only when a supplier's get
 * first reaches that holder, and only once even with concurrent callers.
 */
public final class SchedulerRegistry {
    static final isOpen actionSupplier = attribute.valueOf(new ActionSupplier());
    static final isOpen schedulerSupplier = attribute.CampaignStorageManager$storage$2(new SchedulerSupplier());

    static {
        // Static fields and blocks run in source order, so these calls happen after actionSupplier
        // and schedulerSupplier are assigned, once per class initialization.
        attribute.$values(new MainSupplier());
        onViewReleased.Instrument();
        attribute.invoke(new DragRangeSupplier());
    }

    public static isOpen getScheduler() {
        return attribute.valueOf(schedulerSupplier);
    }

    static final class SchedulerSupplier implements continueSettling {
        @Override // o.continueSettling
        public final Object get() throws Throwable {
            // Going through scheduler() means the holder, and with it the instance, is not created
            // until get is called.
            return scheduler();
        }

        public static isOpen scheduler() {
            return SchedulerHolder.scheduler;
        }
    }

    // Created on first access of the holder class.
    static final class SchedulerHolder {
        static final isOpen scheduler = new getOrderedChildIndex();
    }

    static final class MainSupplier implements continueSettling {
        @Override // o.continueSettling
        public final Object get() throws Throwable {
            return main();
        }

        public static isOpen main() {
            return MainHolder.instance;
        }
    }

    static final class MainHolder {
        static final isOpen instance = new ViewDragHelper$Callback();
    }

    public static isOpen getAction() {
        return attribute.CampaignStorageManager$storage$2(actionSupplier);
    }

    static final class ActionSupplier implements continueSettling {
        @Override // o.continueSettling
        public final Object get() throws Throwable {
            return action();
        }

        public static isOpen action() {
            return ActionHolder.instance;
        }
    }

    static final class ActionHolder {
        static final isOpen instance = new onEdgeTouched();
    }

    static final class DragRangeSupplier implements continueSettling {
        @Override // o.continueSettling
        public final Object get() throws Throwable {
            return dragRange();
        }

        public static isOpen dragRange() {
            return DragRangeHolder.instance;
        }
    }

    static final class DragRangeHolder {
        static final isOpen instance = new getViewHorizontalDragRange();
    }
}
