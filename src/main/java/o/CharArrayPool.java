/*
 * Singleton pool of char arrays built on CharArrayPoolBase: borrow asks the base pool for a
 * 128-char array, and release checks the array for null before handing it back.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CharArrayPool extends CharArrayPoolBase {
    public static final CharArrayPool INSTANCE = new CharArrayPool();

    private CharArrayPool() {
    }

    public final char[] borrow() {
        return super.takeArray(128);
    }

    public final void release(char[] cArray) {
        Intrinsics.checkNotNullParameter(cArray, "array");
        releaseArray(cArray);
    }
}
