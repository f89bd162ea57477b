package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A ClientError is a response that indicates the server cannot or will not
 * process the request due to something that is perceived to be a client error
 * <p>
 * (e.g., malformed request syntax, invalid request message framing, or
 * deceptive request routing). The implementation may or may not send an
 * additional entity which explain the situation in human-readable form.
 *
 */
public final class ClientError<T> extends ApiInfrastructureResponse<T> {

    private final Object body;
    private final int statusCode;

    private final Map<String, List<String>> headers;

    /**
     * Mask 7 sets all three default bits: a null body, status code -1 and the default headers.
     */
    public ClientError() {
        this(null, 0, null, 7, null);
    }

    /**
     * @param body for this response; may be null.
     *
     * @param statusCode HTTP response code
     * @param headers for this response.
     */
    public ClientError(Object body, int statusCode, Map<String, ? extends List<String>> headers) {
        super(ResponseType.ClientError);
        this.body = body;
        this.statusCode = statusCode;
        // The map is stored as given, not copied, through an unchecked cast.
        this.headers = (Map<String, List<String>>) headers;
    }

    /**
     * Mask bit 1 defaults the body to null, bit 2 sets the status code to -1 and bit 4 uses the
     * default headers. A set bit overrides the passed value. For example, mask 6 keeps obj but
     * uses -1 and the default headers.
     */
    public ClientError(Object obj, int i, Map map, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : obj, (mask & 2) != 0 ? -1 : i, (mask & 4) != 0 ? MapsKt.emptyMap() : map);
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        return this.headers;
    }

    public final Object getBody() {
        return this.body;
    }

    @Override
    public int getStatusCode() {
        return this.statusCode;
    }
}
