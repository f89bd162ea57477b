package app;

/**
 * Pairs a completion result with the callback tied to cancellation. Equality and hashing cover
 * both parts.
 */
public final class CompletedWithCancellation {
    public final Object result;
    public final Callback<Throwable, NoValue> onCancellation;

    public CompletedWithCancellation(Object result, Callback<? super Throwable, NoValue> onCancellation) {
        this.result = result;
        // A callback accepting a supertype of Throwable also accepts every Throwable, so it is
        // stored with the narrower type.
        this.onCancellation = (Callback<Throwable, NoValue>) onCancellation;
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
        // result may be null and then contributes 0. The callback is hashed directly.
        return ((obj == null ? 0 : obj.hashCode()) * 31) + this.onCancellation.hashCode();
    }

    public String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }
}
