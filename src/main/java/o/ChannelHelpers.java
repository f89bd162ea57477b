/*
 * Gives ring-buffer access to arrays through long indexes, wrapping each index into range with a
 * bit mask, and a shared NO_VALUE marker symbol. createChannel returns the given flow unchanged
 * for capacity 0 or -3 with the SUSPEND overflow policy, and otherwise wraps it in a
 * ChannelFlowOperatorImpl with the given context, capacity and overflow policy.
 */
package o;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.internal.Symbol;

public final class ChannelHelpers {
    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");

    public static final Object readAt(Object[] buffer, long index) {
        return getUnchecked(buffer, index);
    }

    public static final void writeAt(Object[] buffer, long index, Object value) {
        setUnchecked(buffer, index, value);
    }

    // The index is wrapped by masking it with the buffer length minus one
    private static final Object getUnchecked(Object[] buffer, long index) {
        // The mask equals a modulo only when the buffer length is a power of two, for example
        // length 8 and index 13 give 13 & 7 = 5; the long is cast to int first, which keeps the
        // low bits the mask uses.
        return buffer[((int) index) & (buffer.length - 1)];
    }

    private static final void setUnchecked(Object[] buffer, long index, Object value) {
        buffer[((int) index) & (buffer.length - 1)] = value;
    }

    public static final <T> FusibleFlow<T> createChannel(Flow<? extends T> getCoroutineScope,
                                                        CoroutineContext coroutineContext2,
                                                        int capacity,
                                                        BufferOverflow onBufferOverflow) {
        // Only this pairing of capacity and SUSPEND skips the wrapper; any other capacity or
        // policy gets a new operator, and both paths cast the source to FusibleFlow.
        if (capacity == 0 || capacity == -3) {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return (FusibleFlow) getCoroutineScope;
            }
        }
        return (FusibleFlow) new ChannelFlowOperatorImpl<>((FusibleFlow) getCoroutineScope, coroutineContext2, capacity,
                onBufferOverflow);
    }
}
