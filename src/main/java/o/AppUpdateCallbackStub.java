/*
 * Base Binder for a callback interface: it registers itself under a fixed descriptor and routes
 * every incoming transaction. Call codes are checked against the descriptor, and system codes
 * Binder does not handle are passed on. Both then reach handleTransaction with the code and data.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AppUpdateCallbackStub extends Binder implements IInterface {
  protected AppUpdateCallbackStub() {
    attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
  }
  
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // codes above the last user call code go to the default Binder handling first
    if (code > 16777215) {
      if (super.onTransact(code, data, reply, flags))
        return true; 
    } else {
      // For ordinary call codes the caller must have written the matching interface token first;
      // enforceInterface throws SecurityException otherwise.
      data.enforceInterface(getInterfaceDescriptor());
    } 
    return handleTransaction(code, data);
  }
  
  protected boolean handleTransaction(int code, Parcel data) throws RemoteException {
    throw null;
  }
  
  public final IBinder asBinder() {
    return this;
  }
}
