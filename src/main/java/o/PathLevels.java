package o;

/**
 * HiveMQ's {@code MqttTopicLevels} (several topic levels, the first ending at {@code getEnd()}) as
 * {@code o.PathCursor} reads it.
 */
public class PathLevels extends ByteSlice {
    private final int firstEnd;

    public PathLevels(byte[] bytes, int firstEnd) {
        super(bytes);
        this.firstEnd = firstEnd;
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    @Override
    protected int getEnd() {
        return this.firstEnd;
    }
}
