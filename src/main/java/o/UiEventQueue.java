package o;

/**
 * A queue of UI events of type E ({@link ActionBarBackgroundDrawable} holds one); it is built with its
 * owner, which none reads.
 */
public class UiEventQueue<E> {
    public UiEventQueue(Object owner) {
    }
}
