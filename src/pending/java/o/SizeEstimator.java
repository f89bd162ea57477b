package o;

/**
 * Every newHandle call returns the same handle, so Handle must stay stateless.
 */
public final class SizeEstimator implements MessageSizer {
    /**
     * Messages of unrecognised type count as 8 bytes.
     */
    public static final MessageSizer DEFAULT = new SizeEstimator(8);
    private final MessageSizer.SizeHandle handle;

    public SizeEstimator(int i) {
        ArgumentChecks.checkPositiveOrZero(i, "unknownSize");
        this.handle = new Handle(i);
    }

    @Override // o.MessageSizer
    public final MessageSizer.SizeHandle newHandle() {
        return this.handle;
    }

    static final class Handle implements MessageSizer.SizeHandle {
        private final int unknownSize;

        private Handle(int i) {
            this.unknownSize = i;
        }

        @Override // o.MessageSizer.SizeHandle
        public final int size(Object obj) {
            if (obj instanceof ReadableBuffer) {
                return ((ReadableBuffer) obj).readableBytes();
            }
            // UnsizedMessage is tested after the buffer types, so a buffer that is also an
            // UnsizedMessage keeps its byte count.
            if (obj instanceof BufferHolder) {
                return ((BufferHolder) obj).content().readableBytes();
            }
            // Any other message type is counted as unknownSize bytes.
            return obj instanceof UnsizedMessage ? 0 : this.unknownSize;
        }
    }
}
