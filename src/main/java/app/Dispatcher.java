package app;

import java.util.concurrent.Callable;

/**
 * Runs a named task on the thread this dispatcher owns.
 */
public interface Dispatcher {
    void dispatch(Callable<Void> task, String name) throws Exception;
}
