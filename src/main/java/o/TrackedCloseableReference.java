/*
 * CloseableReference subclass that reports references collected without being closed. Cloning goes
 * through CampaignStorageManager$storage$2, which builds a new reference on the same
 * SharedReference, and finalize logs, reports through the leak handler and closes any reference
 * still open.
 */
package o;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.logging.FLog;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.ResourceReleaser;
import com.facebook.common.references.SharedReference;

public class TrackedCloseableReference<T> extends CloseableReference<T> {
    @Override
    public CloseableReference<T> clone() {
        return CampaignStorageManager$storage$2();
    }

    private TrackedCloseableReference(SharedReference<T> sharedReference, CloseableReference.LeakHandler leakHandler, Throwable stacktrace) {
        super(sharedReference, leakHandler, stacktrace);
    }

    TrackedCloseableReference(T t, ResourceReleaser<T> releaser, CloseableReference.LeakHandler leakHandler, Throwable stacktrace) {
        super(t, releaser, leakHandler, stacktrace, false);
    }

    public CloseableReference<T> CampaignStorageManager$storage$2() {
        // Cloning a closed or invalid reference fails with IllegalStateException.
        Preconditions.checkState(this.isValid());
        // The new reference wraps the recorded stack trace as the cause of a fresh Throwable, so
        // its trace also shows where the clone was made; without a recorded trace it stays null.
        return new TrackedCloseableReference<T>(this.mSharedReference, this.mLeakHandler, this.mStacktrace != null ? new Throwable(this.mStacktrace) : null);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            synchronized (this) {
                // mIsClosed is read under the lock; a closed reference is not reported.
                if (this.mIsClosed) return;
            }
            final Object value = this.mSharedReference.get();
            FLog.w("DefaultCloseableReference", "Finalized without closing: %x %x (type = %s)",
                    System.identityHashCode(this),
                    System.identityHashCode(this.mSharedReference),
                    value == null ? null : value.getClass().getName());
            this.mLeakHandler.reportLeak((SharedReference<Object>) this.mSharedReference, this.mStacktrace);
            // Closing after reporting releases the reference; super.finalize runs in the finally
            // block even if logging or reporting throws.
            this.close();
        } finally {
            super.finalize();
        }
    }
}
