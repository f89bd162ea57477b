/*
 * A CloseableReference whose close() does nothing; the shared reference is released only when the
 * object is finalized. An open reference reaching garbage collection is logged with both identity
 * hashes and the value's class. Cloning returns the same instance, so all holders share one object
 * and one release.
 */
package app;

import com.facebook.common.logging.FLog;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.ResourceReleaser;

public class FinalizerCloseableReference<T> extends CloseableReference<T> {
   /**
    * Returns this instead of a new reference, so clones are the same object and are released
    * together by a single finalize().
    */
   public CloseableReference<T> cloneReference() {
      return this;
   }

   // The shared reference is released in finalize() instead
   @Override
   public void close() {
   }

   @Override
   protected void finalize() throws Throwable {
      try {
         synchronized (this) {
            // If the base state already marks this reference closed, finalizing skips the warning
            // and does not release the shared reference again.
            if (this.mIsClosed) {
               return;
            }
         }

         T value = this.mSharedReference.get();
         FLog.w(
            "FinalizerCloseableReference",
            "Finalized without closing: %x %x (type = %s)",
            System.identityHashCode(this),
            System.identityHashCode(this.mSharedReference),
            value == null ? null : value.getClass().getName()
         );
         this.mSharedReference.deleteReference();
      } finally {
         // Runs in finally so the base finalizer still runs when logging or deleteReference
         // throws.
         super.finalize();
      }
   }

   @Override
   public CloseableReference<T> clone() {
      return this.cloneReference();
   }

   FinalizerCloseableReference(T value, ResourceReleaser<T> releaser, CloseableReference.LeakHandler leakHandler, Throwable stacktrace) {
      super(value, releaser, leakHandler, stacktrace, false);
   }
}
