package com.akvelon.reactnativesmsuserconsent;

/**
 * Stand-in for the react-native-sms-user-consent npm library's error: a code (see Errors) and a
 * message.
 */
public class RNSmsUserConsentException extends Exception {
    private final String code;

    public RNSmsUserConsentException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
