/*
 * Unchecked exception for server-side API failures, created with or without a message. Its
 * Companion has no members and is built only through the marker constructor.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Exceptions for Server related API failures
 */
public class ServerException extends RuntimeException {

    /**
     * Fixed serialization id.
     */
    private static final long serialVersionUID = 456L;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ServerException() {
    }

    public ServerException(String message) {
        super(message);
    }
}
