/*
 * Supplies one double on demand. ResourceHolder keeps one of these as its sizeProvider.
 */
package o;

public interface ValueProvider {
    double getValue();
}
