package o;

import kotlinx.coroutines.channels.BufferOverflow;

final class EmojiButton {
    /**
     * Default-argument bridge. Mask bit 1 sets capacity to -2 and bit 2 sets overflow to SUSPEND,
     * so a mask of 3 gives (-2, SUSPEND).
     */
    public static setFilters createChannel(setFilters flow, int capacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            capacity = -2;
        }

        if ((mask & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }

        return getEmojiEditTextHelper.invoke(flow, capacity, onBufferOverflow);
    }

    public static final <T> setFilters<T> createChannel(setFilters<? extends T> flow, int capacity, BufferOverflow onBufferOverflow) {
        boolean validCapacity = false;
        // Accepts any capacity >= 0, plus -2 and -1. Anything else throws below.
        if (capacity >= 0 || capacity == -2 || capacity == -1) {
            validCapacity = true;
        }

        if (validCapacity) {
            // -1 is allowed only with SUSPEND. It is then rewritten to capacity 0 with
            // DROP_OLDEST.
            if (capacity == -1 && onBufferOverflow != BufferOverflow.SUSPEND) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            } else {
                BufferOverflow overflow;
                if (capacity == -1) {
                    overflow = BufferOverflow.DROP_OLDEST;
                    capacity = 0;
                } else {
                    overflow = onBufferOverflow;
                }

                Object result;
                // onSpanRemoved flows are fused with the new settings; any other flow is wrapped
                // in fireWatchers.
                if (flow instanceof onSpanRemoved) {
                    result = onSpanRemoved.Instrument.fuse((onSpanRemoved)flow, null, capacity, overflow, 1, (Object)null);
                } else {
                    result = new fireWatchers(flow, null, capacity, overflow, 2);
                }

                return (setFilters)result;
            }
        } else {
            throw (new IllegalArgumentException(("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + capacity).toString()));
        }
    }
}
