package o;

/**
 * A result of type T as ApproximateResultCallback receives it.
 */
public class approximate<T> {
}
