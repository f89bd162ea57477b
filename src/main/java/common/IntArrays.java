/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package common;

public final class IntArrays {
    public static final IntArrays INSTANCE = new IntArrays();

    private IntArrays() {
    }
}
