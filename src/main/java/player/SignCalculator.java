package player;

/** Computes the signature of a request's signing source. */
public interface SignCalculator {

    byte[] computeSignature(byte[] signingSource);
}
