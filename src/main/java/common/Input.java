/*
 * Wraps an optional value together with a flag recording whether it was supplied, so an explicitly
 * given null can be told apart from a missing input. Instances come from the Companion factories:
 * of marks any value, null included, as defined; absent holds null undefined; ofNullable maps null
 * to absent. Equality and hashing combine both fields, so of(null) and absent() differ.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public final class Input<V> {
    public static final Companion Companion = new Companion((byte) 0);
    public final boolean defined;
    public final V value;

    public Input(V value, boolean defined) {
        this.value = value;
        this.defined = defined;
    }
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        public static <V> Input<V> ofNullable(V obj) {
            // A null argument skips of(null), so ofNullable(null) equals absent() and not an Input
            // whose null value is defined.
            Input<V> of = obj == null ? null : of(obj);
            return of == null ? absent() : of;
        }

        public static <V> Input<V> of(V obj) {
            return new Input<>(obj, true);
        }

        public static <V> Input<V> absent() {
            return new Input<>(null, false);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Input)) {
            return false;
        }
        V v = this.value;
        Input input = (Input) obj;
        if (!Intrinsics.areEqual(v, input.value)) {
            return false;
        }
        return this.defined == input.defined;
    }

    public int hashCode() {
        V v = this.value;
        // Null counts as hash 0, so absent() hashes to 0 * 31 + Boolean.hashCode(false).
        return ((v == null ? 0 : v.hashCode()) * 31) + Boolean.hashCode(this.defined);
    }

    public String toString() {
        return "Input(value = " + this.value + ", defined = " + this.defined + ')';
    }

    public static final <V> Input<V> of(V value) {
        return Companion.of(value);
    }
}
