/*
 * Abstract checked exception carrying a required code string along with its required message and
 * optional cause; subclasses choose the code, which getCode returns.
 */
package com.instabug.library.sessionreplay.monitoring;

import kotlin.jvm.internal.Intrinsics;


public abstract class SRMonitoringException extends Exception {
    private final String code;

    public SRMonitoringException(String code, String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
