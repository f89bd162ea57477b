/*
 * Holds two byte arrays fixed at construction and returns the same references, unchanged, from its
 * getters.
 */
package o;

final class ByteArrayPair {

    private final byte[] first;

    private final byte[] second;

    ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public byte[] getFirst() {
        return first;
    }

    public byte[] getSecond() {
        return second;
    }

}
