/*
 * Runs a Runnable on an ExecutorService and, after each run that completes normally, submits
 * itself again, so it keeps repeating until disposed. Two atomic slots hold the futures tied to
 * the task; dispose swaps both to the FINISHED marker and cancels whatever they held, and the
 * setters cancel any future handed to them after that. A run that throws is reported through
 * ErrorReporter and rethrown without a resubmission. The runner field holds the thread running the
 * task at that moment.
 */
package o;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

final class CancellableTask implements Callable, Disposable {
   // Marker stored in the future slots once the task has been disposed.
   static final FutureTask<Void> FINISHED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);
   final AtomicReference<Future<?>> interruptFuture;
   final Runnable runnable;
   final AtomicReference<Future<?>> runnerFuture;
   final ExecutorService executor;
   Thread runner;

   CancellableTask(Runnable runnable, ExecutorService executor) {
      this.runnable = runnable;
      this.runnerFuture = new AtomicReference<Future<?>>();
      this.interruptFuture = new AtomicReference<Future<?>>();
      this.executor = executor;
   }

   @Override
   public Object call() throws Exception {
      return this.runAndReschedule();
   }

   public Void runAndReschedule() {
      this.runner = Thread.currentThread();
      try {
         this.runnable.run();
         this.runner = null;
         this.setInterruptFuture(this.executor.submit(this));
         return null;
      } catch (Throwable error) {
         this.runner = null;
         ErrorReporter.report(error);
         throw error;
      }
   }

   @Override
   public void dispose() {
      Future<?> current = this.runnerFuture.getAndSet(FINISHED);
      if (current != null && current != FINISHED) {
         // Interruption is requested only when the caller is not the running thread, so a task
         // that disposes itself from inside run is not interrupted.
         current.cancel(this.runner != Thread.currentThread());
      }

      current = this.interruptFuture.getAndSet(FINISHED);
      if (current != null && current != FINISHED) {
         current.cancel(this.runner != Thread.currentThread());
      }
   }

   @Override
   public boolean isDisposed() {
      // Checking one slot is enough because dispose sets both.
      return this.runnerFuture.get() == FINISHED;
   }

   void setRunnerFuture(Future<?> future) {
      Future<?> current;
      // Retries the compare-and-set until it succeeds; once the slot holds FINISHED, the new
      // future is cancelled instead of being stored.
      do {
         current = this.runnerFuture.get();
         if (current == FINISHED) {
            future.cancel(this.runner != Thread.currentThread());
            return;
         }
      } while (!this.runnerFuture.compareAndSet(current, future));
   }

   void setInterruptFuture(Future<?> future) {
      Future<?> current;
      do {
         current = this.interruptFuture.get();
         if (current == FINISHED) {
            future.cancel(this.runner != Thread.currentThread());
            return;
         }
      } while (!this.interruptFuture.compareAndSet(current, future));
   }
}
