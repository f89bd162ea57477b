package o;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

/** The outcome of checking a signature ({@link RsaSignatureVerifier}): verified, or failed and why. */
public abstract class VerificationResult {
    VerificationResult() {
    }

    /** The signature matches the message. */
    public static final class Verified extends VerificationResult {
        public static final Verified INSTANCE = new Verified();

        private Verified() {
        }

        @Override
        public String toString() {
            return "Success";
        }
    }

    /** The signature could not be verified. */
    public abstract static class Failed extends VerificationResult {
        Failed() {
        }

        /** The signature is well formed but does not match the message. */
        public static final class Mismatch extends Failed {
            public static final Mismatch INSTANCE = new Mismatch();

            private Mismatch() {
            }

            @Override
            public String toString() {
                return "Signature does not match";
            }
        }

        /** The signature could not be checked. */
        public static final class SignatureFailure extends Failed {
            public final SignatureException exception;

            public SignatureFailure(SignatureException exception) {
                this.exception = exception;
            }

            @Override
            public String toString() {
                return "Invalid signature: " + exception;
            }
        }

        /** The key could not be used. */
        public static final class KeyFailure extends Failed {
            public final InvalidKeyException exception;

            public KeyFailure(InvalidKeyException exception) {
                this.exception = exception;
            }

            @Override
            public String toString() {
                return "Invalid key: " + exception;
            }
        }

        /** The signature algorithm is not available. */
        public static final class AlgorithmFailure extends Failed {
            public final NoSuchAlgorithmException exception;

            public AlgorithmFailure(NoSuchAlgorithmException exception) {
                this.exception = exception;
            }

            @Override
            public String toString() {
                return "Algorithm not available: " + exception;
            }
        }
    }
}
