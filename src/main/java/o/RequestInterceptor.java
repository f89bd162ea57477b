/*
 * Provides an OkHttp interceptor that passes each request down the chain and returns the response
 * as received. A Factory creates instances from a Context.
 */
package o;

import android.content.Context;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class RequestInterceptor implements Interceptor {
    public RequestInterceptor() {
    }

    /**
     * The context is only null-checked, not stored, so both constructors produce interceptors that
     * behave identically.
     */
    public RequestInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Proceeds with the original request object, so this interceptor leaves URL, headers and
        // body unaltered.
        final Response response = chain.proceed(chain.request());
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }

    public static final class Factory {
        /**
         * Kept by the factory so that every create call passes the same non-null context.
         */
        private final Context context;

        public Factory(final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public RequestInterceptor create() {
            return new RequestInterceptor(context);
        }
    }
}
