package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends BaseStub implements InstallReferrerService {
        /**
         * A null binder gives null. A same-process binder returns its local implementation
         * directly, and any other binder is wrapped in a Proxy. The descriptor must match the one
         * the service declares.
         */
        public static InstallReferrerService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override // o.BaseStub
        protected final boolean onTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
            // Only transaction code 1, getInstallReferrer, is handled; returning false leaves
            // other codes unhandled.
            if (i != 1) {
                return false;
            }
            Bundle installReferrer = getInstallReferrer(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
            // The no-exception marker is written before the result, and the reader expects it in
            // that order.
            parcel2.writeNoException();
            ParcelUtils.writeReturnValue(parcel2, installReferrer);
            return true;
        }

        public static class Proxy extends ReferrerServiceProxy implements InstallReferrerService {
            Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override // o.InstallReferrerService
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = obtainParcel();
                ParcelUtils.writeParcelable(data, bundle);
                Parcel reply = transactAndRead(data);
                Bundle bundle2 = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                // The reply is recycled only after the Bundle has been read from it.
                reply.recycle();
                return bundle2;
            }
        }
    }
}
