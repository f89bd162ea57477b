/*
 * Stands in for Login with Amazon's base of its bound-service wrappers (the Amazon sign-in SDK is not
 * served anywhere). Only what its subclasses override: turning the service's binder into its
 * interface, and naming that interface.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ServiceInterfaceBase<T extends IInterface> {
    public abstract IInterface asInterface(IBinder binder);

    public abstract Class<T> getInterfaceClass();
}
