package o;

import android.content.Context;
import android.os.Bundle;

import com.facebook.login.LoginClient;

public final class LoginRequestBase extends BaseRequest {
    public LoginRequestBase(Context context, LoginClient.Request request) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "request");
        // Context and request must be non-null; the request supplies the last two constructor
        // arguments.
        super(context, 65536, 65537, 20121101, request.Instrument(), request.NodeInfo());
    }

    @Override
    protected void putExtras(Bundle data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }
}
