/*
 * Unchecked exception for client-side API failures, created with or without a message. Its
 * Companion has no members and is built only through the marker constructor.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Exceptions for Client related API failures
 */
public class ClientException extends RuntimeException {

    /**
     * Fixed serialization id.
     */
    private static final long serialVersionUID = 123L;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ClientException() {
    }

    public ClientException(String message) {
        super(message);
    }
}
