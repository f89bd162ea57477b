/*
 * Declares a Flow that can be fused with a coroutine context, a buffer capacity and an overflow
 * policy, plus a helper that fills in defaults for omitted arguments.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public interface Fusable<E> extends Flow<E> {
    Flow<E> fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);

    public static final class Defaults {
        /**
         * Bits in mask mark the arguments the caller left out: bit 1 the context, bit 2 the
         * capacity, bit 4 the overflow policy. For example, mask 6 keeps the given context but
         * uses capacity -3 and SUSPEND.
         */
        public static Flow fuseWithDefaults$default(Fusable _this_fuse, CoroutineContext contextElement, int i, BufferOverflow bufferOverflow, int mask, Object obj) {
            // A non-null marker means a super call with defaults, which this helper rejects.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            if ((mask & 1) != 0) {
                contextElement = EmptyCoroutineContext.INSTANCE;
            }
            if ((mask & 2) != 0) {
                i = -3;
            }
            if ((mask & 4) != 0) {
                bufferOverflow = BufferOverflow.SUSPEND;
            }
            return _this_fuse.fuse(contextElement, i, bufferOverflow);
        }
    }
}
