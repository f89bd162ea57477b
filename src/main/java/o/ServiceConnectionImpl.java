/*
 * Receives Android service callbacks for a getPendingIntent owner. Each callback passes a format
 * string and the component name to getPendingIntent.invoke(owner).$values, then posts a task
 * through owner.$values() rather than doing the work inside the callback.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionImpl implements ServiceConnection {
    final getPendingIntent owner;

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        getPendingIntent.invoke(this.owner).$values("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The binder travels inside ServiceConnectedRunnable, which applies it to the owner when
        // it runs.
        this.owner.$values().post(new ServiceConnectedRunnable(this, iBinder));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        getPendingIntent.invoke(this.owner).$values("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        // Disconnection is handled by an editIntentAt task posted the same way.
        this.owner.$values().post(new editIntentAt(this));
    }

    ServiceConnectionImpl(getPendingIntent owner) {
        this.owner = owner;
    }
}
