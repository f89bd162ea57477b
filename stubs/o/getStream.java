/*
 * Stands in for Play In-App Review's service-interface helper (the served review 2.0.1 keeps it internal,
 * under another name), under the name o/ServiceConnectedRunnable.java calls it by.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

/** The interface of a bound service: it hands out the binder the service connected with. */
public final class getStream {
    private getStream() {
    }

    public static IInterface valueOf(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return () -> binder;
    }
}
