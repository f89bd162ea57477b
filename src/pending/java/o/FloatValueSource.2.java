package o;

/**
 * Is an ElementSender itself and also exposes one through getSender.
 */
public interface FloatValueSource<E> extends ScopeOwner, ElementSender<E> {
    ElementSender<E> getSender();
}
