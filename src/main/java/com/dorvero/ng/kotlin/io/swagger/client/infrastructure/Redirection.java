package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Redirection messages inherits from this class. This is an intermediate
 * response, and indicates that the client must take some additional action in
 * order to complete a request. Commonly used to redirect a client to another
 * page.
 *
 */
public final class Redirection<T> extends ApiInfrastructureResponse<T> {

    private final int statusCode;

    private final Map<String, List<String>> headers;

    /**
     * Mask 3 sets both default bits: status code -1 and the default headers.
     */
    public Redirection() {
        this(0, null, 3, null);
    }

    /**
     * @param statusCode HTTP response code
     * @param headers for this response.
     */
    public Redirection(int statusCode, Map<String, ? extends List<String>> headers) {
        super(ResponseType.Redirection);
        this.statusCode = statusCode;
        this.headers = (Map<String, List<String>>) headers;
    }

    /**
     * With no body, the bits shift here: bit 1 sets the status code to -1 and bit 2 uses the
     * default headers.
     */
    public Redirection(int i, Map map, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? -1 : i, (mask & 2) != 0 ? MapsKt.emptyMap() : map);
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        return this.headers;
    }

    @Override
    public int getStatusCode() {
        return this.statusCode;
    }
}
