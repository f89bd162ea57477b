package o;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The app's shared worker threads; background() is RxJava's io pool. */
public final class ThreadPool {
  private ThreadPool() {}

  public static Scheduler background() {
    return Schedulers.io();
  }
}
