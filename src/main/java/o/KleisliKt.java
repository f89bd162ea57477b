/*
 * Wraps a plain function as a Kleisli, and applies a Kleisli-backed Kind to one argument.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class KleisliKt {
    public static final <I, O> Kleisli<I, O> k(Function1<? super I, ? extends O> $this$k) {
        NullChecks.checkParameter($this$k, "$this$k");
        return new Kleisli<>($this$k);
    }

    public static final <I, O> O invoke(Kind<? extends Kind<Object, ? extends I>, ? extends O> $this$invoke, I o) {
        NullChecks.checkParameter($this$invoke, "$this$invoke");
        // The raw cast throws ClassCastException for any Kind that is not a Kleisli.
        return (O) ((Kleisli) $this$invoke).invoke().invoke(o);
    }
}
