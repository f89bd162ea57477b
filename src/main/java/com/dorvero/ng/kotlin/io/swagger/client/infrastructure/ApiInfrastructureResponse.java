package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import java.util.List;
import java.util.Map;

/**
 * Top-level class for grouped data. All higher-level response types inherits
 * from this class.
 *
 */
public abstract class ApiInfrastructureResponse<T> {

    /**
     * This is fixed at construction; each subclass passes its own ResponseType constant.
     */
    private final ResponseType responseType;

    /**
     * Abstract response HTTP headers getter.
     *
     * @return response HTTP headers as a map of string to list of strings.
     */
    public abstract Map<String, List<String>> getHeaders();

    /**
     * Abstract HTTP status code getter.
     *
     * @return response HTTP response code.
     */
    public abstract int getStatusCode();

    /**
     * Subclasses pass their own ResponseType; callers can branch on it instead of checking the
     * subclass.
     */
    public ApiInfrastructureResponse(ResponseType responseType) {
        this.responseType = responseType;
    }

    public final ResponseType getResponseType() {
        return this.responseType;
    }
}
