/*
 * Sorts an OkHttp Response by status code into half-open ranges: 100–199 informational, 300–399
 * redirect, 400–499 client error and 500–999 server error. 2xx codes match none of these.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import okhttp3.Response;

public final class ResponseExtensionsKt {
    public static final boolean isInformational(Response response) {
        int code = response.code();
        // For example, 199 passes and 200 fails the upper bound.
        return 100 <= code ? code < 200 : false;
    }

    public static final boolean isRedirect(Response response) {
        int code = response.code();
        return 300 <= code ? code < 400 : false;
    }

    public static final boolean isClientError(Response response) {
        int code = response.code();
        return 400 <= code ? code < 500 : false;
    }

    public static final boolean isServerError(Response response) {
        int code = response.code();
        return 500 <= code ? code < 1000 : false;
    }
}
