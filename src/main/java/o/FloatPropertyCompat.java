package o;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines' CoroutineDispatcher under the name the Java dispatcher copies extend (o.MainDispatcher; the
 * Kotlin copies, e.g. o.isEmojiSpanIndicatorEnabled, name it by import alias). Nothing of its own.
 */
public abstract class FloatPropertyCompat extends CoroutineDispatcher {
    protected FloatPropertyCompat() {
    }
}
