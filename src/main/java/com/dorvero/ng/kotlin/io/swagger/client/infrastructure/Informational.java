package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Informational responses indicate that a request was received and understood,
 * and that it is being dealt with. A response of this class means that the
 * server is digesting the request, and that you should wait for a further
 * answer. Commonly used in communication in which a request needs to be
 * acknowledges and then processed.
 *
 */
public final class Informational<T> extends ApiInfrastructureResponse<T> {

    private final String statusText;
    private final int statusCode;

    private final Map<String, List<String>> headers;

    /**
     * @param statusText an informational text of this response.
     * @param statusCode HTTP response code
     * @param headers for this response.
     */
    public Informational(String statusText, int statusCode, Map<String, ? extends List<String>> headers) {
        super(ResponseType.Informational);
        this.statusText = statusText;
        this.statusCode = statusCode;
        // The map is stored as given, not copied, through an unchecked cast.
        this.headers = (Map<String, List<String>>) headers;
    }

    /**
     * Bit 1 is not checked, so statusText is always passed through. Bit 2 sets the status code to
     * -1 and bit 4 uses the default headers. For example, mask 6 keeps str but uses -1 and the
     * default headers.
     */
    public Informational(String str, int i, Map map, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (mask & 2) != 0 ? -1 : i, (mask & 4) != 0 ? MapsKt.emptyMap() : map);
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        return this.headers;
    }

    @Override
    public int getStatusCode() {
        return this.statusCode;
    }

    public final String getStatusText() {
        return this.statusText;
    }
}
