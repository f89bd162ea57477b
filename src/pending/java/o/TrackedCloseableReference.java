package o;

import com.facebook.common.references.SharedReference;

/**
 * Closeable reference that logs and reports a leak when it is finalized without being closed.
 */
public class TrackedCloseableReference<T> extends processTouchRotateEvent<T> {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return CampaignStorageManager$storage$2();
    }

    private TrackedCloseableReference(SharedReference<T> sharedReference, processTouchRotateEvent.invoke leakHandler, Throwable stacktrace) {
        super(sharedReference, leakHandler, stacktrace);
    }

    TrackedCloseableReference(T t, setTouchUpMode<T> releaser, processTouchRotateEvent.invoke leakHandler, Throwable stacktrace) {
        super(t, releaser, leakHandler, stacktrace);
    }

    @Override
    public processTouchRotateEvent<T> CampaignStorageManager$storage$2() {
        setMaxVelocity.invoke(this.ah$a());
        return new TrackedCloseableReference<T>(this.invoke, this.CampaignStorageManager$storage$2, this.$values != null ? new Throwable(this.$values) : null);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            synchronized (this) {
                // Once the Instrument flag is set, nothing is logged or reported.
                if (this.Instrument) return;
            }
            final Object value = this.invoke.get();
            setSpringMass.valueOf("DefaultCloseableReference", "Finalized without closing: %x %x (type = %s)",
                    System.identityHashCode(this),
                    System.identityHashCode(this.invoke),
                    value == null ? null : value.getClass().getName());
            this.CampaignStorageManager$storage$2.reportLeak((SharedReference<Object>) this.invoke, this.$values);
            this.close();
        } finally {
            // Runs even when logging, reporting or closing throws.
            super.finalize();
        }
    }
}
