/*
 * Stands in for Login with Amazon's third-party authorization service interface (an AIDL interface
 * of the Amazon sign-in SDK, which is not served anywhere). It declares no calls: only its Stub's
 * asInterface, which gives the interface of a binder that carries one in this process, else null.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ThirdPartyAuthService extends IInterface {
    abstract class Stub extends Binder implements ThirdPartyAuthService {
        private static final String DESCRIPTOR = "o.ThirdPartyAuthService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ThirdPartyAuthService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ThirdPartyAuthService ? (ThirdPartyAuthService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
