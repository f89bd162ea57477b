package o;

/** What a suspending network call of the plugin module gives back, a value of type T. */
public interface buildRectangles<T> {
}
