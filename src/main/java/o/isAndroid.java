package o;

import java.util.Objects;

/**
 * A pair of values, Arrow's {@code Tuple2} under the name its callers use: {@code a} and {@code b}.
 */
public final class isAndroid<A, B> {
    private final A a;
    private final B b;

    public isAndroid(A a, B b) {
        this.a = a;
        this.b = b;
    }

    public A getA() {
        return this.a;
    }

    public B getB() {
        return this.b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof isAndroid)) {
            return false;
        }
        isAndroid<?, ?> that = (isAndroid<?, ?>) other;
        return Objects.equals(this.a, that.a) && Objects.equals(this.b, that.b);
    }

    @Override
    public int hashCode() {
        return (this.a == null ? 0 : this.a.hashCode()) * 31 + (this.b == null ? 0 : this.b.hashCode());
    }

    @Override
    public String toString() {
        return "Tuple2(a=" + this.a + ", b=" + this.b + ')';
    }
}
