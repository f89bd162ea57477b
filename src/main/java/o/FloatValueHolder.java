package o;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope a {@link DataRepository} call runs in (kotlinx.coroutines' CoroutineScope under the name its Java callers give). */
public interface FloatValueHolder extends CoroutineScope {
}
