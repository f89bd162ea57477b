package o;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (Kotlin's Function2 under the name the tree calls).
 */
public interface TextViewBindingAdapter$BeforeTextChanged<P1, P2, R> extends Function2<P1, P2, R> {
}
