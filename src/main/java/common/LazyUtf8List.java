package common;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * Written for {@code common.LazyUtf8ArrayList} (protobuf's {@code LazyStringList}): a list of strings
 * that keeps its elements as stored (String, ByteString or UTF-8 bytes) until read. Raw like the
 * list that implements it, whose reads return decoded Strings as Objects.
 */
@SuppressWarnings("rawtypes")
public interface LazyUtf8List extends List {

    /** The element as stored, not decoded. */
    Object getRaw(int index);

    /** A read-only view of the stored elements, not decoded. */
    List<?> getUnderlyingElements();

    LazyUtf8List getUnmodifiableView();

    void addByteString(ByteString element);
}
