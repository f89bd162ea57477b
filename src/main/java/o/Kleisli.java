package o;

import kotlin.jvm.functions.Function1;

/** A function from {@code I} to {@code O} as a kind (Arrow's {@code Kleisli}); {@code invoke} gives the function back. */
public final class Kleisli<I, O> implements Kind<Kind<Object, I>, O> {
    private final Function1<? super I, ? extends O> run;

    public Kleisli(Function1<? super I, ? extends O> run) {
        this.run = run;
    }

    public Function1<? super I, ? extends O> invoke() {
        return run;
    }
}
