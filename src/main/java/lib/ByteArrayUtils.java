package lib;

import kotlin.collections.ArraysKt;

/** Kotlin's copyOfRange under the name the ads SDK calls. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    /** Kotlin's ByteArray.copyOfRange(fromIndex, toIndex). */
    public static byte[] copyRange(byte[] bytes, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }
}
