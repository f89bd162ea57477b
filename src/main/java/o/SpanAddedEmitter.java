/*
 * A shared FlowCollector that discards every emitted value and returns Unit at once, so collecting
 * into it does not suspend.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SpanAddedEmitter implements FlowCollector<Object> {
    public static final SpanAddedEmitter INSTANCE = new SpanAddedEmitter();

    private SpanAddedEmitter() {
    }

    @Override
    public Object emit(Object obj, Continuation<? super Unit> callback) {
        return Unit.INSTANCE;
    }
}
