package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Success response contains data that can be processed by the client. The
 * implementation may or may not send an additional entity which explain the
 * situation in human-readable form.
 *
 */
public final class Success<T> extends ApiInfrastructureResponse<T> {

    private final T data;
    private final int statusCode;

    private final Map<String, List<String>> headers;

    /**
     * The headers map is stored as given, not copied, through an unchecked cast.
     */
    public Success(T data, int statusCode, Map<String, ? extends List<String>> headers) {
        super(ResponseType.Success);
        this.data = data;
        this.statusCode = statusCode;
        this.headers = (Map<String, List<String>>) headers;
    }

    public Success(Object obj, int i, Map map, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Data is always passed through, through an unchecked cast to T; bit 1 is not checked. Bit
        // 2 sets the status code to -1 and bit 4 uses the default headers.
        this((T) obj, (mask & 2) != 0 ? -1 : i, (mask & 4) != 0 ? MapsKt.emptyMap() : map);
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        return this.headers;
    }

    public final T getData() {
        return this.data;
    }

    @Override
    public int getStatusCode() {
        return this.statusCode;
    }
}
