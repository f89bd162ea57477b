/*
 * Base binder proxy for the install referrer service. obtainParcel returns a Parcel with the
 * interface token already written; transactAndRead sends it as transaction code 1, rethrows any
 * remote exception and always recycles the request. The reply it returns belongs to the caller,
 * who must recycle it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReferrerServiceProxy implements IInterface {

   private final String descriptor;

   private final IBinder remote;

   protected final Parcel obtainParcel() {
      Parcel data = Parcel.obtain();

      data.writeInterfaceToken(this.descriptor);

      return data;
   }

   protected final Parcel transactAndRead(Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         this.remote.transact(1, data, reply, 0);
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }
      return reply;
   }

   protected ReferrerServiceProxy(IBinder iBinder) {
      this.remote = iBinder;
      this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
   }

   public final IBinder asBinder() {
      return this.remote;
   }
}
