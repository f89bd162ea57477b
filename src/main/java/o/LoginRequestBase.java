/*
 * Platform service client for a login request. It hands fixed integer codes, the request's
 * application ID and its nonce to the base class, and adds nothing to the outgoing bundle.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginClient;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRequestBase extends PlatformServiceClient {
    public LoginRequestBase(Context context, LoginClient.Request request) {
        super(context, 65536, 65537, 20121101, request.getApplicationId(), request.getNonce());
        // These null checks run only after super(), so a null request already fails earlier, at
        // request.getApplicationId().
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "request");
    }

    @Override
    protected void populateRequestBundle(Bundle data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }
}
