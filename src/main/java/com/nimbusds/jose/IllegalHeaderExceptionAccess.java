package com.nimbusds.jose;

/**
 * Opens nimbus-jose-jwt's package-private {@code IllegalHeaderException} (9.37.3) to the waiting
 * copy of its header check, {@code o.JwsHeaderValidator}, which throws and declares it. Sits in
 * nimbus's own package so that it can see the class; the nested class keeps the name the copy
 * uses and is nimbus's exception itself (no members of its own beyond the message constructor
 * the copy calls).
 */
public final class IllegalHeaderExceptionAccess {

    private IllegalHeaderExceptionAccess() {
    }

    public static class IllegalHeaderException extends com.nimbusds.jose.IllegalHeaderException {

        public IllegalHeaderException(String message) {
            super(message);
        }
    }
}
