/*
 * Task posted when a service connects: it hands the binder, converted by getStream.valueOf, to the
 * owning getPendingIntent, calls two further owner methods, then runs every queued Runnable.
 */
package o;

import android.os.IBinder;

import java.util.List;

final class ServiceConnectedRunnable extends TaskStackBuilder {
    final IBinder binder;
    final ServiceConnectionImpl connection;

    ServiceConnectedRunnable(ServiceConnectionImpl serviceConnectionImpl, IBinder iBinder) {
        this.connection = serviceConnectionImpl;
        this.binder = iBinder;
    }

    @Override // o.TaskStackBuilder
    public final void CampaignStorageManager$storage$2() {
        getPendingIntent.valueOf(this.connection.owner, getStream.valueOf(this.binder));
        getPendingIntent.ah$b(this.connection.owner);
        getPendingIntent.toString(this.connection.owner);
        for (Runnable runnable : getPendingIntent.ah$a(this.connection.owner)) {
            runnable.run();
        }
        // Clearing after the loop means each queued runnable runs only once.
        getPendingIntent.ah$a(this.connection.owner).clear();
    }
}
