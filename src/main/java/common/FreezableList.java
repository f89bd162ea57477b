package common;

import com.google.protobuf.AbstractProtobufListAccess;

/**
 * The base that {@code common.LazyUtf8ArrayList} names: protobuf's {@code AbstractProtobufList}
 * (reached through {@link AbstractProtobufListAccess}), a list that is modifiable until frozen and
 * whose writers call {@code ensureIsMutable}; as a {@link Utf8Support.CopyableList} it hands out
 * mutable copies.
 */
public abstract class FreezableList<E> extends AbstractProtobufListAccess<E> implements Utf8Support.CopyableList {

    protected FreezableList() {
        super();
    }

    protected FreezableList(boolean modifiable) {
        super(modifiable);
    }
}
