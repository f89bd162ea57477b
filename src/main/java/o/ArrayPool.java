/*
 * Keeps at most one reusable byte array and one char array per numbered slot, so callers can
 * borrow a buffer and hand it back instead of allocating a new one. Borrowing empties the slot
 * atomically and releasing overwrites it. Subclasses can change slot counts, minimum sizes and how
 * arrays are allocated.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceArray;

public class ArrayPool {
    private static final int[] BYTE_LIMITS = {8000, 8000, 2000, 2000};
    private static final int[] CHAR_LIMITS = {4000, 4000, 200, 200};
    protected final AtomicReferenceArray<byte[]> byteArrays;
    protected final AtomicReferenceArray<char[]> charArrays;

    public ArrayPool() {
        // Four slots match the four entries in each limit table; a slot of 4 or more fails in
        // byteLimit or charLimit before the pool is touched.
        this(4, 4);
    }

    protected ArrayPool(int maxByteSlots, int maxCharSlots) {
        this.byteArrays = new AtomicReferenceArray<>(maxByteSlots);
        this.charArrays = new AtomicReferenceArray<>(maxCharSlots);
    }

    public final byte[] getBytes(int slot) {
        return getBytes(slot, 0);
    }

    public byte[] getBytes(int slot, int minSize) {
        int minByteLimit = byteLimit(slot);
        // The request is raised to the slot's minimum, e.g. getBytes(2, 500) asks for 2000 bytes.
        if (minSize < minByteLimit) {
            minSize = minByteLimit;
        }
        // getAndSet leaves the slot null, so two threads never get the same pooled array; a pooled
        // array that is too short is not kept and a new one is returned.
        byte[] andSet = this.byteArrays.getAndSet(slot, null);
        return (andSet == null || andSet.length < minSize) ? allocateBytes(minSize) : andSet;
    }

    public void releaseBytes(int slot, byte[] stolen) {
        // Replaces whatever the slot holds, with no size check.
        this.byteArrays.set(slot, stolen);
    }

    public final char[] getChars(int slot) {
        return getChars(slot, 0);
    }

    public char[] getChars(int slot, int minSize) {
        int minCharLimit = charLimit(slot);
        if (minSize < minCharLimit) {
            minSize = minCharLimit;
        }
        char[] andSet = this.charArrays.getAndSet(slot, null);
        return (andSet == null || andSet.length < minSize) ? allocateChars(minSize) : andSet;
    }

    public void releaseChars(int slot, char[] stolen) {
        this.charArrays.set(slot, stolen);
    }

    protected int byteLimit(int slot) {
        return BYTE_LIMITS[slot];
    }

    protected int charLimit(int slot) {
        return CHAR_LIMITS[slot];
    }

    protected byte[] allocateBytes(int minSize) {
        return new byte[minSize];
    }

    protected char[] allocateChars(int minSize) {
        return new char[minSize];
    }
}
