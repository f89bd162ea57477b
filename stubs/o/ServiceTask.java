/*
 * Stands in for Play In-App Review's connection task base (the served review 2.0.1 keeps it internal,
 * under another name), under the name o/UnbindServiceTask.java extends.
 */
package o;

/** A task of a shared service connection (ServiceConnectionManager): running it performs execute(). */
public abstract class ServiceTask implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
