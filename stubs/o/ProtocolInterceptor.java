/* Stand-in for the video player SDK's (unserved) OkHttp protocol interceptor: passes each request on. */
package o;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ProtocolInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
