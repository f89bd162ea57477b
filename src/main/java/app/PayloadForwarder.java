/*
 * A BiConsumer that casts its first argument to EventPayload and passes it with the stored target
 * to MbmsHelper.forward. It ignores the second argument.
 */
package app;

import java.util.function.BiConsumer;

public final class PayloadForwarder implements BiConsumer {
    public final EventTarget target;

    public PayloadForwarder(EventTarget target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        MbmsHelper.forward(this.target, (EventPayload) obj);
    }
}
