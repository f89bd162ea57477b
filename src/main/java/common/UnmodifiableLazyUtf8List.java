package common;

import com.google.protobuf.ByteString;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Written for {@code common.LazyUtf8ArrayList.getUnmodifiableView} (protobuf's
 * {@code UnmodifiableLazyStringList}): a read-only view over a lazy list; reads go to the list,
 * writes throw {@link UnsupportedOperationException}.
 */
@SuppressWarnings("rawtypes")
public class UnmodifiableLazyUtf8List extends AbstractList implements LazyUtf8List, RandomAccess {

    private final LazyUtf8List list;

    public UnmodifiableLazyUtf8List(LazyUtf8List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }

    @Override
    public List<?> getUnderlyingElements() {
        return list.getUnderlyingElements();
    }

    @Override
    public LazyUtf8List getUnmodifiableView() {
        return this;
    }

    @Override
    public void addByteString(ByteString element) {
        throw new UnsupportedOperationException();
    }
}
