/*
 * Binds ThirdPartyAuthService to the generic service base. It supplies the interface class, turns
 * a raw IBinder into the service proxy through its Stub, and logs when created.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class ThirdPartyAuthStub extends ServiceInterfaceBase<ThirdPartyAuthService> {
    private static final String TAG = "ab";

    public ThirdPartyAuthStub() {
        Logger.log(TAG, "ThirdPartyAuthorizationServiceInterface created");
    }

    @Override
    public IInterface asInterface(IBinder ibinder) {
        return ThirdPartyAuthService.Stub.asInterface(ibinder);
    }

    @Override
    public Class<ThirdPartyAuthService> getInterfaceClass() {
        return ThirdPartyAuthService.class;
    }
}
