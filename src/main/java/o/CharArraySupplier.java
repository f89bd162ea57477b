/*
 * Single-method interface whose invoke call returns a char array.
 */
package o;

public interface CharArraySupplier {
    char[] invoke();
}
