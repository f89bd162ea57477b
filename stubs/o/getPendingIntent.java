/*
 * Stands in for Play In-App Review's connection to its review service (the served review 2.0.1 keeps it
 * internal, under another name), under the name o/ServiceConnectionImpl.java calls it by.
 */
package o;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection to a bound service: the service's interface once connected, the tasks waiting
 * for it, and the handler on which the connection's steps run (ServiceConnectionImpl).
 */
public class getPendingIntent {
    private final ContextCompat$Api16Impl log;
    private final Handler handler;
    final List<Runnable> waiting = new ArrayList<>();
    IInterface service;
    boolean binding;
    private final IBinder.DeathRecipient deathRecipient;

    public getPendingIntent(String tag) {
        this.log = new ContextCompat$Api16Impl(tag);
        this.handler = new Handler(Looper.getMainLooper());
        this.deathRecipient = () -> handler.post(() -> service = null);
    }

    public Handler $values() {
        return handler;
    }

    public IInterface getService() {
        return service;
    }

    static ContextCompat$Api16Impl invoke(getPendingIntent connection) {
        return connection.log;
    }

    static void valueOf(getPendingIntent connection, IInterface service) {
        connection.service = service;
    }

    /** Watches the connected service's binder: when its process dies, the service is dropped. */
    static void ah$b(getPendingIntent connection) {
        connection.log.$values("linkToDeath");
        try {
            connection.service.asBinder().linkToDeath(connection.deathRecipient, 0);
        } catch (RemoteException e) {
            connection.log.$values("linkToDeath failed: %s", e);
        }
    }

    /** Ends the binding step: the connection is no longer waiting for the service. */
    static void toString(getPendingIntent connection) {
        connection.binding = false;
    }

    static List<Runnable> ah$a(getPendingIntent connection) {
        return connection.waiting;
    }

    static void unlink(getPendingIntent connection) {
        connection.log.$values("unlinkToDeath");
        if (connection.service != null) {
            connection.service.asBinder().unlinkToDeath(connection.deathRecipient, 0);
        }
        connection.service = null;
        connection.binding = false;
    }
}
