/*
 * Consumer of T values; the suspending emit receives the continuation as an explicit parameter.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EmojiAppCompatEditText<T> {
    Object emit(T value, Continuation<? super Unit> continuation);
}
