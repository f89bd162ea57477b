package o;

/**
 * The outcome of a certificate check; a failure names the problem found.
 */
public abstract class CertificateCheckResult {
    public abstract static class Failure extends CertificateCheckResult {
        public abstract static class Problem extends Failure {
        }
    }
}
