/*
 * Invalid-SCT result for a signature that failed to verify, holding the SignatureException that
 * caused it. Its text gives a fixed explanation followed by the exception's full stack trace.
 * Equality and hash both come from the wrapped exception, so two results are equal only when their
 * exceptions are equal, which for Throwable without an override means the same object.
 */
package o;

import java.security.SignatureException;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureFailure extends SctResult.Invalid.CryptoFailure {
    private final SignatureException exception;

    public SignatureFailure(SignatureException exception) {
        super();
        // A null exception throws here, so getException(), toString() and hashCode() can rely on
        // it.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public SignatureException getException() {
        return this.exception;
    }

    @Override
    public String toString() {
        return "Signature object not properly initialized or signature from SCT is improperly encoded with: " + app.StackTraces.stackTraceToString(getException());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignatureFailure)) {
            return false;
        }
        SignatureFailure signatureFailure = (SignatureFailure) obj;
        if (!Intrinsics.areEqual(this.exception, signatureFailure.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }
}
