package o;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument (Kotlin's Function1 under the name the tree calls).
 */
public interface setInputMethod<P, R> extends Function1<P, R> {
}
