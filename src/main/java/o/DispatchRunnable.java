/*
 * A Runnable that, when run, passes its task to the static Dispatcher.runTask; the dispatcher
 * field is stored alongside it.
 */
package o;

public final class DispatchRunnable implements Runnable {

    public final Dispatcher dispatcher;

    public final Task task;

    public DispatchRunnable(Dispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        Dispatcher.runTask(this.task);
    }
}
