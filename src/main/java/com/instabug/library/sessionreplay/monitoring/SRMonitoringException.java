package com.instabug.library.sessionreplay.monitoring;

import o.ViewStubBindingAdapter;

/**
 * Base for monitoring failures. It carries a code alongside the message, and the cause is passed
 * to Exception without a check, so it may be null.
 */
public abstract class SRMonitoringException extends Exception {
    private final String code;

    public SRMonitoringException(String code, String message, Throwable cause) {
        super(message, cause);
        ViewStubBindingAdapter.Instrument((Object) code, "code");
        ViewStubBindingAdapter.Instrument((Object) message, "message");
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
