/*
 * onChanged takes an int and a Listener that receives ints with RxJava 2 workers.
 */
package o;

public interface MultiWorkerSupport {

    public interface Listener {
        void onScheduler(int i, io.reactivex.Scheduler.Worker worker);
    }

    void onChanged(int i, Listener listener);
}
