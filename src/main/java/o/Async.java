package o;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.Callable;

/**
 * A one-off task: fromCallable wraps the work, subscribeOn picks the thread and execute starts it
 * (the result is dropped). Runs on RxJava's Completable.
 */
public final class Async {
  private final Completable task;

  private Async(Completable task) {
    this.task = task;
  }

  public static Async fromCallable(Callable<?> callable) {
    return new Async(Completable.fromCallable(callable));
  }

  public Async subscribeOn(Scheduler scheduler) {
    return new Async(task.subscribeOn(scheduler));
  }

  public Disposable execute() {
    return task.subscribe();
  }
}
