package common;

import com.google.protobuf.Internal;

/**
 * Written for {@code common.LazyUtf8ArrayList}: the UTF-8 helpers of protobuf's {@code Internal} it
 * calls, and {@link CopyableList}, protobuf's {@code Internal.ProtobufList} copy step under the name
 * the list overrides.
 */
public final class Utf8Support {

    private Utf8Support() {
    }

    /** Decodes the bytes as UTF-8; malformed input is replaced, as protobuf does. */
    public static String decodeUtf8(byte[] bytes) {
        return Internal.toStringUtf8(bytes);
    }

    public static boolean isValidUtf8(byte[] bytes) {
        return Internal.isValidUtf8(bytes);
    }

    /** A list that hands out a mutable copy of itself with room for the given capacity. */
    public interface CopyableList {
        CopyableList copyWithCapacity(int capacity);
    }
}
