/*
 * Wraps a non-null byte array as a value resource: get and getBytes hand back that same array,
 * size is its length, and release does nothing.
 */
package o;

public class ByteArrayResource implements ValueResource<byte[]> {
    private final byte[] data;

    @Override
    public Object get() {
        return getBytes();
    }

    public ByteArrayResource(byte[] bytes) {
        this.data = ArgumentChecks.checkNotNull(bytes);
    }

    @Override
    public Class<byte[]> getValueClass() {
        return byte[].class;
    }

    public byte[] getBytes() {
        return this.data;
    }

    @Override
    public int size() {
        return this.data.length;
    }

    @Override
    public void release() {
    }
}
