package shared;

/**
 * Computes the signature of a timeline message; the parser compares it with the blob's signature.
 */
interface Signer {
    byte[] sign(byte[] data);
}
