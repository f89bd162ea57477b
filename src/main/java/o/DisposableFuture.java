/*
 * Adapts a Disposable to the Future interface: cancel disposes it and returns false, both get
 * methods return null at once without waiting, and isCancelled and isDone always report false.
 */
package o;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DisposableFuture implements Future<Object> {
   final Disposable disposable;

   public DisposableFuture(Disposable disposable) {
      this.disposable = disposable;
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      this.disposable.dispose();
      return false;
   }

   public Object get() {
      return null;
   }

   public Object get(long timeout, TimeUnit unit) {
      return null;
   }

   public boolean isCancelled() {
      return false;
   }

   public boolean isDone() {
      return false;
   }
}
