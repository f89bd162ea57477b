/*
 * Holds seven components that are set together in the constructor, exposes them through getters
 * and tears them down in release. The volatile valid flag records whether the constructor received
 * all seven. Getters return null for any component that was not set or has already been released.
 */
package o;

@Deprecated
public class ResourceHolder {
    private ValueProvider sizeProvider = null;
    private NextComponent next = null;
    private HttpTransport transport = null;
    private ListenerComponent listeners = null;
    private PendingComponent pending = null;
    private InterruptComponent interrupt = null;
    private FutureComponent future = null;
    private volatile boolean valid = false;

    @Deprecated
    public ResourceHolder(ValueProvider valueProvider, NextComponent nextComponent, HttpTransport httpTransport, ListenerComponent listenerComponent, PendingComponent pendingComponent, InterruptComponent interruptComponent, FutureComponent futureComponent) {
        // All or nothing: if any argument is null, no field is assigned, valid stays false and
        // every getter returns null.
        if (valueProvider == null || nextComponent == null || httpTransport == null || listenerComponent == null || pendingComponent == null || interruptComponent == null || futureComponent == null) {
            this.valid = false;
            return;
        }
        this.sizeProvider = valueProvider;
        this.next = nextComponent;
        this.transport = httpTransport;
        this.listeners = listenerComponent;
        this.pending = pendingComponent;
        this.interrupt = interruptComponent;
        this.future = futureComponent;
        this.valid = true;
    }

    public boolean isValid() {
        return this.valid;
    }

    public ValueProvider getSizeProvider() {
        return this.sizeProvider;
    }

    public NextComponent getNext() {
        return this.next;
    }

    public HttpTransport getTransport() {
        return this.transport;
    }

    public ListenerComponent getListeners() {
        return this.listeners;
    }

    public PendingComponent getPending() {
        return this.pending;
    }

    public InterruptComponent getInterrupt() {
        return this.interrupt;
    }

    public FutureComponent getFuture() {
        return this.future;
    }

    /**
     * Goes through the fields in order and nulls each reference, so a second call finds only nulls
     * and does nothing. sizeProvider and interrupt are dropped without a release call, while the
     * other five are released before being nulled. valid is not reset here, so isValid keeps
     * reporting what the constructor set.
     */
    @Deprecated
    public void release() {
        if (this.sizeProvider != null) {
            this.sizeProvider = null;
        }
        if (this.next != null) {
            this.next.release();
            this.next = null;
        }
        if (this.transport != null) {
            this.transport.release();
            this.transport = null;
        }
        if (this.listeners != null) {
            this.listeners.release();
            this.listeners = null;
        }
        if (this.pending != null) {
            this.pending.release();
            this.pending = null;
        }
        if (this.interrupt != null) {
            this.interrupt = null;
        }
        if (this.future != null) {
            this.future.release();
            this.future = null;
        }
    }
}
