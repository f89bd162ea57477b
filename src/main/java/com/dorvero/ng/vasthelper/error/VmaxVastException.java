/*
 * Unchecked exception for VAST failures, with or without a message.
 */
package com.dorvero.ng.vasthelper.error;

public final class VmaxVastException extends RuntimeException {

    public VmaxVastException() {
    }

    public VmaxVastException(String message) {
        super(message);
    }
}
