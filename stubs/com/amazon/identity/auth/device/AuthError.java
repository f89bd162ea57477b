/*
 * Stands in for Login with Amazon's sign-in error (a sign-in service, not served): an exception
 * that an interactive request's token fetch may throw.
 */
package com.amazon.identity.auth.device;

public class AuthError extends Exception {
    public AuthError(String message, Throwable cause) {
        super(message, cause);
    }
}
