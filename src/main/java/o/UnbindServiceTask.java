/*
 * Task that releases one caller's hold on the manager's service connection. It works under the
 * manager's lock and reads the shared active-call count. It unbinds only when the count is at or
 * reaches zero. After unbinding it resets the binding state, clears the service and notifies. When
 * calls remain, the connection stays open and the task does not report completion.
 */
package o;

final class UnbindServiceTask extends ServiceTask {

    final ServiceConnectionManager manager;

    UnbindServiceTask(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    // Unbinds only once no other ongoing call still uses the connection.
    @Override
    public final void execute() {
        synchronized (ServiceConnectionManager.getLock(this.manager)) {
            // The short-circuit skips the decrement when the count is already zero or less. For
            // example: count 0 unbinds, count 1 drops to 0 and unbinds, and count 2 drops to 1 and
            // leaves the connection open.
            if (ServiceConnectionManager.getActiveCallCount(this.manager).get() <= 0 || ServiceConnectionManager.getActiveCallCount(this.manager).decrementAndGet() <= 0) {
                // If no service is held, nothing is unbound, but the task still completes below.
                if (ServiceConnectionManager.getService(this.manager) != null) {
                    ServiceConnectionManager.getLogger(this.manager).log("Unbind from service.");
                    ServiceConnectionManager.getContext(this.manager).unbindService(ServiceConnectionManager.getServiceConnection(this.manager));
                    ServiceConnectionManager.resetBindingState(this.manager);
                    ServiceConnectionManager.setService(this.manager, null);
                    ServiceConnectionManager.notifyUnbound(this.manager);
                }
                // Reached on both unbind paths, but not on the path that leaves the connection
                // open.
                this.manager.onTaskComplete();
            } else {
                ServiceConnectionManager.getLogger(this.manager).log("Leaving the connection open for other ongoing calls.");
            }
        }
    }
}
