/*
 * Flow variant driven by a block function: collecting it calls the block with the collector and
 * continuation. Copying it with a new context, capacity or overflow creates another instance that
 * shares the same block. The buffering settings pass straight to EmojiTextWatcher.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;

class EmojiAppCompatButton<T> extends EmojiTextWatcher<T> {
    private final Function2<toUnsignedInt<? super T>, kotlin.coroutines.Continuation<? super Unit>, Object> block;

    public EmojiAppCompatButton(Function2<? super toUnsignedInt<? super T>, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> block, SearchViewBindingAdapter$2 context, int capacity, BufferOverflow overflow) {
        super(context, capacity, overflow);
        // The cast only narrows the generic wildcard type; the same function object is stored.
        this.block = (Function2) block;
    }

    @Override
    protected EmojiTextWatcher<T> valueOf(SearchViewBindingAdapter$2 context, int capacity, BufferOverflow overflow) {
        // The copy keeps this block, so changing the buffering does not change what is produced.
        return new EmojiAppCompatButton(this.block, context, capacity, overflow);
    }

    @Override
    public String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }

    @Override
    protected Object invoke(toUnsignedInt<? super T> collector, kotlin.coroutines.Continuation<? super Unit> continuation) {
        Object result = this.block.invoke(collector, continuation);
        // A suspension marker from block is passed through unchanged. Any other result is replaced
        // by Unit.INSTANCE.
        return result == SearchViewBindingAdapter$1.getCoroutineSuspended() ? result : Unit.INSTANCE;
    }
}
