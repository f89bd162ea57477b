package o;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufHolder;
import io.netty.channel.FileRegion;
import io.netty.channel.MessageSizeEstimator;
import io.netty.util.internal.ObjectUtil;

/**
 * Every newHandle call returns the same handle, so Handle must stay stateless.
 */
public final class SizeEstimator implements MessageSizeEstimator {
    /**
     * Messages of unrecognised type count as 8 bytes.
     */
    public static final MessageSizeEstimator DEFAULT = new SizeEstimator(8);
    private final MessageSizeEstimator.Handle handle;

    public SizeEstimator(int i) {
        ObjectUtil.checkPositiveOrZero(i, "unknownSize");
        this.handle = new Handle(i);
    }

    @Override // o.MessageSizer
    public final MessageSizeEstimator.Handle newHandle() {
        return this.handle;
    }

    static final class Handle implements MessageSizeEstimator.Handle {
        private final int unknownSize;

        private Handle(int i) {
            this.unknownSize = i;
        }

        @Override // o.MessageSizer.SizeHandle
        public final int size(Object obj) {
            if (obj instanceof ByteBuf) {
                return ((ByteBuf) obj).readableBytes();
            }
            // FileRegion is tested after the buffer types, so a buffer that is also an
            // FileRegion keeps its byte count.
            if (obj instanceof ByteBufHolder) {
                return ((ByteBufHolder) obj).content().readableBytes();
            }
            // Any other message type is counted as unknownSize bytes.
            return obj instanceof FileRegion ? 0 : this.unknownSize;
        }
    }
}
