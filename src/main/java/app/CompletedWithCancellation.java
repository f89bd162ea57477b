/*
 * Pairs a result object with a callback that takes a Throwable and gives the pair value equality:
 * equals, hashCode and toString are all built from the same two fields, result and onCancellation.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletedWithCancellation {
    public final Object result;
    public final Function1<Throwable, Unit> onCancellation;

    public CompletedWithCancellation(Object result, Function1<? super Throwable, Unit> onCancellation) {
        this.result = result;
        // The parameter accepts a callback over any supertype of Throwable, and the unchecked cast
        // stores it as Function1<Throwable, Unit>. This is sound because such a callback can
        // always be called with a Throwable.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation other = (CompletedWithCancellation) obj;
        if (!Checks.areEqual(this.result, other.result)) {
            return false;
        }
        if (!Checks.areEqual(this.onCancellation, other.onCancellation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object obj = this.result;
        // A null result contributes 0. For example, a result hash of 2 and a callback hash of 5
        // give 2*31 + 5 = 67.
        return ((obj == null ? 0 : obj.hashCode()) * 31) + this.onCancellation.hashCode();
    }

    public String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }
}
