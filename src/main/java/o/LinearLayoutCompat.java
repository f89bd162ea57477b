/*
 * Holds a byte array reference and an int, stored exactly as given.
 */
package o;

public final class LinearLayoutCompat {
    public final byte[] data;
    public final int value;

    public LinearLayoutCompat(byte[] bArr, int i) {
        this.data = bArr;
        this.value = i;
    }
}
