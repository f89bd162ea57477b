/*
 * Pairs a byte array with a separately stored length value.
 */
package o;

class ByteChunk {
    final byte[] data;
    final int length;

    ByteChunk(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}
