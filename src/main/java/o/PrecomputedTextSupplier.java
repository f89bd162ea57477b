/*
 * A Function that ignores its argument and returns PrecomputedTextCompat.Factory.create() on every
 * call.
 */
package o;

import java.util.function.Function;

public final class PrecomputedTextSupplier implements Function {
    @Override
    public final Object apply(Object obj) {
        return PrecomputedTextCompat.Factory.create();
    }
}
