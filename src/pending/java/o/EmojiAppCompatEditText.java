package o;

/**
 * Takes one value at a time; the continuation lets emit suspend.
 */
public interface EmojiAppCompatEditText<T> {
    Object emit(T value, RatingBarBindingAdapter<? super emit> continuation);
}
