/*
 * Applies a buffer with a given capacity and overflow policy to a Flow, after checking both. The
 * mask overload fills in defaults for omitted arguments and delegates. The main overload turns the
 * conflated case into a zero-capacity DROP_OLDEST buffer. It then either fuses the settings into a
 * FusibleFlow or wraps the flow in a ChannelFlowOperatorImpl, both with an empty coroutine
 * context.
 */
package o;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

final class EmojiButton {
    public static Flow createChannel(Flow flow, int capacity, BufferOverflow onBufferOverflow, int mask) {
        // Bit 1 marks capacity as omitted (it becomes -2) and bit 2 marks overflow as omitted (it
        // becomes SUSPEND). A mask of 3 therefore ignores both passed values.
        if ((mask & 1) != 0) {
            capacity = -2;
        }

        if ((mask & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }

        return createChannel(flow, capacity, onBufferOverflow);
    }

    public static final <T> Flow<T> createChannel(Flow<? extends T> flow, int capacity, BufferOverflow onBufferOverflow) {
        boolean validCapacity = false;
        // Accepted capacities are any non-negative value, -2 and -1; -3, for example, falls
        // through to the exception.
        if (capacity >= 0 || capacity == -2 || capacity == -1) {
            validCapacity = true;
        }

        if (validCapacity) {
            // Capacity -1 only combines with SUSPEND, because it is about to be replaced by its
            // own overflow policy.
            if (capacity == -1 && onBufferOverflow != BufferOverflow.SUSPEND) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            } else {
                BufferOverflow overflow;
                // Capacity -1 becomes capacity 0 with DROP_OLDEST, so only the newest value is
                // kept.
                if (capacity == -1) {
                    overflow = BufferOverflow.DROP_OLDEST;
                    capacity = 0;
                } else {
                    overflow = onBufferOverflow;
                }

                Object result;
                if (flow instanceof FusibleFlow) {
                    result = ((FusibleFlow)flow).fuse(EmptyCoroutineContext.INSTANCE, capacity, overflow);
                } else {
                    result = new ChannelFlowOperatorImpl(flow, EmptyCoroutineContext.INSTANCE, capacity, overflow);
                }

                return (Flow)result;
            }
        } else {
            throw (new IllegalArgumentException(("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + capacity).toString()));
        }
    }
}
