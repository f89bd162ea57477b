package app;

/**
 * Clones hand back this same object. The shared reference is released only when this object is
 * finalized.
 */
public class FinalizerCloseableReference<T> extends CloseableReference<T> {
   @Override
   public CloseableReference<T> cloneReference() {
      return this;
   }

   // The shared reference is released in finalize() instead
   @Override
   public void close() {
   }

   @Override
   protected void finalize() throws Throwable {
      // The closed flag is read under the lock; if it is already closed, nothing is logged or
      // released.
      try {
         synchronized (this) {
            if (this.closed) {
               return;
            }
         }

         T value = this.sharedReference.get();
         Logger.log(
            "FinalizerCloseableReference",
            "Finalized without closing: %x %x (type = %s)",
            System.identityHashCode(this),
            System.identityHashCode(this.sharedReference),
            value == null ? null : value.getClass().getName()
         );
         // This is the only release point, since close() does nothing.
         this.sharedReference.release();
      } finally {
         // Runs even if logging or release throws.
         super.finalize();
      }
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      return this.cloneReference();
   }

   FinalizerCloseableReference(T value, ResourceReleaser<T> releaser, CloseableReference.LeakHandler leakHandler, Throwable stacktrace) {
      super(value, releaser, leakHandler, stacktrace);
   }
}
