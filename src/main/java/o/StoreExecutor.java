package o;

import java.util.concurrent.Executor;

/**
 * The executor that StoreOperation.Factory gives an operation by default: it runs each task on the
 * calling thread.
 */
public class StoreExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
