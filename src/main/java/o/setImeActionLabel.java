package o;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments (Kotlin's Function0 under the name the tree calls).
 */
public interface setImeActionLabel<R> extends Function0<R> {
}
