/*
 * Carries an OkHttp response as a coroutine context element under the key
 * SanitizedResponse.Companion. The constructor rejects a null response, runs the recursive
 * sanitize copy and stores the key. fold, plus, get and minusKey reuse the standard Element
 * default implementations.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import okhttp3.Response;

public final class SanitizedResponse implements CoroutineContext.Element {
    /**
     * Single shared key that getKey returns for every instance, so under coroutine context rules a
     * context holds at most one SanitizedResponse.
     */
    public static final Companion Companion = new Companion((byte) 0);
    private final CoroutineContext.Key<?> key;

    public SanitizedResponse(Response response) {
        NullChecks.checkParameterNotNull(response, "response");
        sanitize(response);
        this.key = Companion;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    // Copies the response without its body, recursing into cache and network responses.
    private final Response sanitize(Response response) {
        Response.Builder builderNewBuilder = response.newBuilder();
        // The body is cleared only when present; a response whose body is already null leaves the
        // builder's body untouched.
        if (response.body() != null) {
            builderNewBuilder.body(null);
        }
        Response responseCacheResponse = response.cacheResponse();
        if (responseCacheResponse != null) {
            // Nested responses are copied the same way, so a response with both a cache and a
            // network response gets body-less copies at each level.
            builderNewBuilder.cacheResponse(sanitize(responseCacheResponse));
        }
        Response responseNetworkResponse = response.networkResponse();
        if (responseNetworkResponse != null) {
            builderNewBuilder.networkResponse(sanitize(responseNetworkResponse));
        }
        Response responseBuild = builderNewBuilder.build();
        NullChecks.checkExpressionNotNull(responseBuild, "builder.build()");
        return responseBuild;
    }

    public static final class Companion implements CoroutineContext.Key<SanitizedResponse> {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
