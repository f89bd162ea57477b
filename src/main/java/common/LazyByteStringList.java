/*
 * Declares a string list whose items can be added as ByteString, read by index, or copied.
 */
package common;

import com.google.protobuf.ByteString;

import java.util.List;

public interface LazyByteStringList extends ProtoStringList {
    List<?> getItemsList();

    LazyByteStringList copyState();

    void addItem(ByteString byteString);

    Object getItem(int index);
}
