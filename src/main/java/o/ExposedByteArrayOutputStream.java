/*
 * Exposes the internal buffer of a ByteArrayOutputStream without copying; only the first size()
 * bytes hold written data.
 */
package o;

import java.io.ByteArrayOutputStream;
import kotlin.jvm.internal.Intrinsics;

final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream(int initialSize) {
        super(initialSize);
    }

    public final byte[] getBuffer() {
        byte[] array = this.buf;
        Intrinsics.checkNotNullExpressionValue(array, "buf");
        return array;
    }
}
