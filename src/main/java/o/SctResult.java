package o;

/**
 * The result of checking one signed certificate timestamp against its log: valid (with the
 * timestamp and the log's operator) or invalid ({@code SignatureFailure} is one invalid result).
 */
public abstract class SctResult {
    SctResult() {
    }

    public static final class Valid extends SctResult {
        private final SignedCertificateTimestamp sct;
        private final Object operator;

        public Valid(SignedCertificateTimestamp sct, Object operator) {
            this.sct = sct;
            this.operator = operator;
        }

        public SignedCertificateTimestamp getSct() {
            return sct;
        }

        /** The log's operator; SCTs of one operator count once toward operator diversity. */
        public Object getOperator() {
            return operator;
        }

        @Override
        public String toString() {
            return "Valid SCT";
        }
    }

    public abstract static class Invalid extends SctResult {
        Invalid() {
        }

        /** The SCT's signature could not be checked. */
        public abstract static class CryptoFailure extends Invalid {
            protected CryptoFailure() {
            }
        }
    }
}
