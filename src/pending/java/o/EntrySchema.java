/*
 * Declares, without any bodies, the operations a subclass supplies for a message object and its
 * getMinUpdateIntervalMillis set: sizing and writing map entries through a protobuf Writer,
 * parsing from a getBody reader or a ByteString, clearing, and finding entries by number in a
 * getMinUpdateDistanceMeters registry.
 */
package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.Writer;

import java.io.IOException;
import java.util.Map;

abstract class EntrySchema<T extends getMinUpdateIntervalMillis.valueOf<T>> {
    abstract int getEntrySize(Map.Entry<?, ?> entry);

    abstract void clearMessage(Object obj);

    abstract <UT, UB> UB parseField(Object obj, getBody reader, Object obj2, getMinUpdateDistanceMeters registry, getMinUpdateIntervalMillis<T> extensions, UB ub, setThreadStatsTag<UT, UB> schema) throws IOException;

    abstract void parseInto(ByteString byteString, Object obj, getMinUpdateDistanceMeters registry, getMinUpdateIntervalMillis<T> extensions) throws IOException;

    abstract void parseMessage(getBody reader, Object obj, getMinUpdateDistanceMeters registry, getMinUpdateIntervalMillis<T> extensions) throws IOException;

    abstract void serializeEntry(Writer writer, Map.Entry<?, ?> entry) throws IOException;

    abstract getMinUpdateIntervalMillis<T> getExtensionsOrNull(Object obj);

    abstract boolean hasExtensions(negateExact message);

    abstract getMinUpdateIntervalMillis<T> getExtensions(Object obj);

    abstract Object findExtensionByNumber(getMinUpdateDistanceMeters registry, negateExact message, int i);

    /**
     * The constructor is package-private, so only classes in package o can extend this schema.
     */
    EntrySchema() {
    }
}
