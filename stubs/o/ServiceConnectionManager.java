/*
 * Stands in for Play In-App Review's shared service connection (the served review 2.0.1 keeps it
 * internal, under another name), under the name o/UnbindServiceTask.java calls it by.
 */
package o;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IInterface;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A bound service connection shared by ongoing calls: it counts the calls that use it, runs its
 * tasks one after another, and unbinds once no call is left (UnbindServiceTask).
 */
public class ServiceConnectionManager {
    private final Context context;
    private final ServiceConnection serviceConnection;
    private final ContextCompat$Api16Impl logger;
    private final Object lock = new Object();
    private final AtomicInteger activeCalls = new AtomicInteger();
    private final Deque<ServiceTask> queued = new ArrayDeque<>();
    private IInterface service;
    private boolean binding;

    public ServiceConnectionManager(Context context, ServiceConnection serviceConnection, String tag) {
        this.context = context;
        this.serviceConnection = serviceConnection;
        this.logger = new ContextCompat$Api16Impl(tag);
    }

    /** Runs the next queued task, if any, once the current one is done. */
    public void onTaskComplete() {
        ServiceTask next;
        synchronized (lock) {
            next = queued.poll();
        }
        if (next != null) {
            next.run();
        }
    }

    static Object getLock(ServiceConnectionManager manager) {
        return manager.lock;
    }

    static AtomicInteger getActiveCallCount(ServiceConnectionManager manager) {
        return manager.activeCalls;
    }

    static IInterface getService(ServiceConnectionManager manager) {
        return manager.service;
    }

    static void setService(ServiceConnectionManager manager, IInterface service) {
        manager.service = service;
    }

    static ContextCompat$Api16Impl getLogger(ServiceConnectionManager manager) {
        return manager.logger;
    }

    static Context getContext(ServiceConnectionManager manager) {
        return manager.context;
    }

    static ServiceConnection getServiceConnection(ServiceConnectionManager manager) {
        return manager.serviceConnection;
    }

    static void resetBindingState(ServiceConnectionManager manager) {
        manager.binding = false;
    }

    static void notifyUnbound(ServiceConnectionManager manager) {
        manager.logger.log("Service unbound.");
    }
}
