package o;

/**
 * Written for o.PopupResponseHandler: the dispatcher whose listeners are handed each response.
 */
public interface Dispatcher {
    /** Receives a response the dispatcher hands on. */
    interface Listener {
        void onResponse(Object response);
    }

    /** Runs the task on the calling thread. */
    static void runTask(Task task) {
        task.run();
    }
}
