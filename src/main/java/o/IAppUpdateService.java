/*
 * Remote interface with two calls; each takes a name, a Bundle of extras and an AppUpdateCallback.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAppUpdateService extends IInterface {
  void getAppUpdateInfo(String name, Bundle extras, AppUpdateCallback callback) throws RemoteException;
  
  void startUpdate(String name, Bundle extras, AppUpdateCallback callback) throws RemoteException;
}
