package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class HashedWeakReference<T> extends WeakReference<T> {
   // hash of the referent taken at creation, kept after the referent is cleared
   public final int referentHash;

   /**
    * The queue may be null. A null referent gives hash 0.
    */
   public HashedWeakReference(T referent, ReferenceQueue<T> queue) {
      super(referent, queue);
      this.referentHash = referent != null ? referent.hashCode() : 0;
   }
}
