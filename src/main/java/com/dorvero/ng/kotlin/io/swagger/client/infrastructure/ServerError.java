package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A ServerError is a response telling you that the server has failed to fulfill an apparently valid request
 * The implementation may or may not send an additional entity which explain the situation human-readable form.
 *
 */
public final class ServerError<T> extends ApiInfrastructureResponse<T> {

    private final String message;

    private final Object body;
    private final int statusCode;

    private final Map<String, List<String>> headers;

    /**
     * @param message informational message of this response; may be null.
     * @param body for this response; may be null.
     * @param statusCode HTTP response code.
     * @param headers for this response.
     */
    public ServerError(String message, Object body, int statusCode, Map<String, ? extends List<String>> headers) {
        // The headers map is stored as given, not copied.
        super(ResponseType.ServerError);
        this.message = message;
        this.body = body;
        this.statusCode = statusCode;
        this.headers = (Map<String, List<String>>) headers;
    }

    public ServerError(String str, Object obj, int i, Map map, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults the message to null, bit 2 the body to null and bit 4 the status code to
        // -1. There is no header bit, so map is always passed as given, even when null.
        this((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : obj, (mask & 4) != 0 ? -1 : i, map);
    }

    public final String getMessage() {
        return this.message;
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
