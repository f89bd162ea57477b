/* Stand-in for the QuickMark watermark SDK's (unserved) blob signature calculator, handed to the blob processor. */
package o;

public interface SignatureCalculator {
}
