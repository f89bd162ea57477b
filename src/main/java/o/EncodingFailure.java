/*
 * A certificate-check problem that holds the exception raised while encoding a certificate.
 * Equality and hash code delegate to that exception, so for exception types that keep identity
 * equals, two failures are equal only when they share one exception instance.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class EncodingFailure extends CertificateCheckResult.Failure.Problem {
    private final Exception exception;

    public EncodingFailure(Exception exc) {
        super();
        // A null exception is rejected here, so hashCode can never dereference null.
        ViewStubBindingAdapter.requireNotNull(exc, "exception");
        this.exception = exc;
    }

    public Exception getException() {
        return this.exception;
    }

    @Override
    public String toString() {
        // The description of the exception comes from ErrorText.describe and is not built here.
        return "Certificate could not be encoded with: " + ErrorText.describe(getException());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingFailure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exception, ((EncodingFailure)obj).exception)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: failures that are equal hold equal exceptions and so produce the same
        // hash code.
        return this.exception.hashCode();
    }
}
