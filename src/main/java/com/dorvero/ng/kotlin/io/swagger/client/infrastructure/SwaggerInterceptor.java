/*
 * An OkHttp interceptor that logs each outgoing URL and the elapsed time until its response, then
 * returns the response unchanged. Its constants and tryCount are not read by intercept.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import com.dorvero.ng.utilities.VmaxLogger;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Swagger interceptor to monitor the server traffic
 */
public final class SwaggerInterceptor implements Interceptor {
    public static final int RETRY_COUNT = 2;
    public static final int RETRY_DELAY = 300;
    private int tryCount;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long nanos = System.nanoTime();
        VmaxLogger.Companion.showDebugLog(String.format("Sending request %s", new Object[]{request.url()}));
        // If proceed throws, the exception propagates and the timing line is not logged.
        Response response = chain.proceed(request);
        long nanos2 = System.nanoTime();
        // Nanoseconds divided by 1,000,000 give milliseconds, printed with one decimal; for
        // example, 12,345,678 ns logs as 12.3ms. The URL comes from the request that produced the
        // response.
        VmaxLogger.Companion.showDebugLog(String.format("Received response for %s in %.1fms", new Object[]{response.request().url(), Double.valueOf(((double) (nanos2 - nanos)) / 1000000.0d)}));
        return response;
    }
}
