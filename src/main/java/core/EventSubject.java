/*
 * Pairs an event stream with an observer; toSerialized returns an already serialized subject
 * unchanged rather than wrapping it again.
 */
package core;

public abstract class EventSubject<T>
extends EventStream<T>
implements EventObserver<T> {
    public final EventSubject<T> toSerialized() {
        if (this instanceof SerializedEventSubject) {
            return this;
        }
        return new SerializedEventSubject(this);
    }
}
