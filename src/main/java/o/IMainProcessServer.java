package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The main process's answers to the app's other processes, over a bound service (AIDL form):
 * whether a chat group may raise a notification now.
 */
public interface IMainProcessServer extends IInterface {
    boolean isEnabledFor(String groupId) throws RemoteException;

    abstract class Stub extends Binder implements IMainProcessServer {
        private static final String DESCRIPTOR = "o.IMainProcessServer";
        static final int TRANSACTION_isEnabledFor = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local server within one process, a proxy to the remote one otherwise; null for no binder. */
        public static IMainProcessServer asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMainProcessServer) {
                return (IMainProcessServer) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_isEnabledFor) {
                data.enforceInterface(DESCRIPTOR);
                boolean result = isEnabledFor(data.readString());
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements IMainProcessServer {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isEnabledFor(String groupId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(groupId);
                    remote.transact(TRANSACTION_isEnabledFor, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
