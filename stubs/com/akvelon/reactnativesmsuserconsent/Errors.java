package com.akvelon.reactnativesmsuserconsent;

/**
 * Stand-in for the error codes of the react-native-sms-user-consent npm library (not served as a
 * Maven artifact): the codes its module rejects JavaScript's promise with.
 */
public final class Errors {
    public static final String CONSENT_CANCELED = "CONSENT_CANCELED";
    public static final String REMOVE_ERROR = "REMOVE_ERROR";

    private Errors() {
    }
}
