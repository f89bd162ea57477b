package o;

import java.util.ArrayDeque;

/**
 * A pool of char arrays (the JSON reader's buffer pool): a taken array is a released one when the
 * pool holds any, else a new one of the asked size; released arrays are kept while the pool holds
 * fewer than {@link #MAX_CHARS_IN_POOL} chars.
 */
public class CharArrayPoolBase {
    private static final int MAX_CHARS_IN_POOL = 2 * 1024 * 1024;
    private final ArrayDeque<char[]> arrays = new ArrayDeque<>();
    private int charsTotal;

    protected final char[] takeArray(int size) {
        char[] array;
        synchronized (this) {
            array = arrays.pollLast();
            if (array != null) {
                charsTotal -= array.length;
            }
        }
        return array != null ? array : new char[size];
    }

    protected final void releaseArray(char[] array) {
        synchronized (this) {
            if (charsTotal + array.length >= MAX_CHARS_IN_POOL) {
                return;
            }
            charsTotal += array.length;
            arrays.addLast(array);
        }
    }
}
