/*
 * Binder interface that sends a Bundle to another process and returns an int. Stub is the
 * receiving side: onTransact turns transaction code 1 into a process call and writes back the
 * result. Proxy is the calling side: it writes the interface token and the Bundle into a Parcel,
 * calls transact, and reads the reply. asInterface chooses between the two.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
   int process(Bundle bundle) throws RemoteException;

   public abstract static class Stub extends Binder implements ReceiverService {
      public Stub() {
         // Registers this object under the descriptor, so queryLocalInterface on this binder
         // returns it and asInterface can skip the Proxy.
         this.attachInterface(this, "com.facebook.ppml.receiver.IReceiverService");
      }

      public static ReceiverService asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            IInterface local = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            // A binder in the same process yields the Stub itself, with no parceling; otherwise
            // calls are marshalled through a new Proxy.
            return local != null && local instanceof ReceiverService?(ReceiverService)local:new ReceiverService.Stub.Proxy(binder);
         }
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if(code != 1) {
            // This code gets only the descriptor string written back; any other unknown code falls
            // through to Binder's default handling.
            if(code != 1598968902) {
               return super.onTransact(code, data, reply, flags);
            } else {
               reply.writeString("com.facebook.ppml.receiver.IReceiverService");
               return true;
            }
         } else {
            data.enforceInterface("com.facebook.ppml.receiver.IReceiverService");
            Bundle bundle;
            // The leading int is the presence flag that Proxy.process writes: 0 means a null
            // Bundle, and anything else means the Bundle follows.
            if(data.readInt() != 0) {
               bundle = Bundle.CREATOR.createFromParcel(data);
            } else {
               bundle = null;
            }

            int result = this.process(bundle);
            // The no-exception header must precede the result, because Proxy calls readException
            // before readInt.
            reply.writeNoException();
            reply.writeInt(result);
            return true;
         }
      }

      public static ReceiverService getDefaultImpl() {
         return ReceiverService.Stub.Proxy.sDefaultImpl;
      }

      static class Proxy implements ReceiverService {
         /**
          * Fallback used when transact reports the call was not handled; it is public and stays
          * null until it is assigned.
          */
         public static ReceiverService sDefaultImpl;
         private IBinder mRemote;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         public int process(Bundle bundle) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
               if(bundle != null) {
                  data.writeInt(1);
                  bundle.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               // Flags 0 makes this a blocking two-way call, so reply is filled in by the time
               // transact returns.
               boolean handled = this.mRemote.transact(1, data, reply, 0);
               if(!handled) {
                  ReceiverService defaultImpl = getDefaultImpl();
                  if(defaultImpl != null) {
                     result = getDefaultImpl().process(bundle);
                     return result;
                  }
               }

               reply.readException();
               result = reply.readInt();
            } finally {
               // Both parcels go back to the pool on every path, including the early
               // default-implementation return and thrown exceptions.
               reply.recycle();
               data.recycle();
            }

            return result;
         }
      }
   }
}
