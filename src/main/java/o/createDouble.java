package o;

/**
 * The base of a closed family of single-instance variants ({@code createULong} and its four
 * {@code VariantN.INSTANCE}s); it holds nothing of its own.
 */
public abstract class createDouble {
    protected createDouble(byte b) {
    }
}
