package o;

import okhttp3.Response;

public final class SanitizedResponse implements ContextSet.Element {
    public static final Companion Companion = new Companion((byte) 0);
    private final ContextSet.Key<?> key;

    public SanitizedResponse(Response response) {
        NullChecks.checkParameterNotNull(response, "response");
        sanitize(response);
        // Every instance shares the single Companion object as its key.
        this.key = (ContextSet.Key) Companion;
    }

    @Override
    public final <R> R fold(R initial, BinaryOperation<? super R, ? super ContextSet.Element, ? extends R> operation) {
        // These four members delegate to the shared Element defaults, keyed by getKey().
        return ContextSet.Element.Defaults.fold(this, initial, operation);
    }

    @Override
    public final ContextSet plus(ContextSet context) {
        return ContextSet.Element.Defaults.plus(this, context);
    }

    @Override
    public final <E extends ContextSet.Element> E get(ContextSet.Key<E> key) {
        return ContextSet.Element.Defaults.get(this, key);
    }

    @Override
    public final ContextSet minusKey(ContextSet.Key<?> key) {
        return ContextSet.Element.Defaults.minusKey(this, key);
    }

    @Override
    public final ContextSet.Key<?> getKey() {
        return this.key;
    }

    // Copies the response without its body, recursing into cache and network responses.
    private final Response sanitize(Response response) {
        Response.Builder builderNewBuilder = response.newBuilder();
        // The body is cleared only when one is present.
        if (response.body() != null) {
            builderNewBuilder.body(null);
        }
        // Nested responses are sanitized recursively, so no response in the cache or network chain
        // keeps a body.
        Response responseCacheResponse = response.cacheResponse();
        if (responseCacheResponse != null) {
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

    /**
     * Key type for SanitizedResponse; the byte constructor only delegates to the private one.
     */
    public static final class Companion implements ContextSet.Key<SanitizedResponse> {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
