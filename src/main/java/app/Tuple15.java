/*
 * Immutable holder of fifteen independently typed values, any of which may be null. Values are
 * fixed at construction, read through one getter each, and compared, hashed and printed field by
 * field in declaration order. The class also implements a nested Kind type whose layers take the
 * fifteen type parameters one per layer, A innermost and O outermost, so a tuple fits where that
 * Kind shape is expected.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.Kind;

/**
 * Each nesting level adds one type parameter: the innermost Kind takes Object and A, the next
 * wraps it with B, and so on until the outermost takes N's layer and O.
 */
public final class Tuple15<A, B, C, D, E, F, G, H, I, J, K, L, M, N, O> implements Kind<Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Object, ? extends A>, ? extends B>, ? extends C>, ? extends D>, ? extends E>, ? extends F>, ? extends G>, ? extends H>, ? extends I>, ? extends J>, ? extends K>, ? extends L>, ? extends M>, ? extends N>, O> {
    private final A first;
    private final B second;
    private final C third;
    private final D fourth;
    private final E fifth;
    private final F sixth;
    private final G seventh;
    private final H eighth;
    private final I ninth;
    private final J tenth;
    private final K eleventh;
    private final L twelfth;
    private final M thirteenth;
    private final N fourteenth;
    private final O fifteenth;

    /**
     * Stores every argument as given with no null checks, so null is a valid value in any
     * position.
     */
    public Tuple15(A first, B second, C third, D fourth, E fifth, F sixth, G seventh, H eighth, I ninth, J tenth, K eleventh, L twelfth, M thirteenth, N fourteenth, O fifteenth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
    }

    /**
     * Getters are declared out of field order, and each returns its field directly.
     */
    public final A getFirst() {
        return this.first;
    }

    public final G getSeventh() {
        return this.seventh;
    }

    public final J getTenthValue() {
        return this.tenth;
    }

    public final M getThirteenth() {
        return this.thirteenth;
    }

    public final B getSecond() {
        return this.second;
    }

    public final D getFourth() {
        return this.fourth;
    }

    public final E getFifth() {
        return this.fifth;
    }

    public final N getFourteenth() {
        return this.fourteenth;
    }

    public final O getFifteenth() {
        return this.fifteenth;
    }

    public final F getSixth() {
        return this.sixth;
    }

    @Override
    public boolean equals(Object $other) {
        // Returns false for anything that is not a Tuple15; otherwise compares fields from first
        // to fifteenth and stops at the first difference.
        if (this != $other) {
            if ($other instanceof Tuple15) {
                // The raw cast drops type arguments, so tuples with different type parameters are
                // equal whenever their values are.
                Tuple15 other = (Tuple15) $other;
                // Intrinsics.areEqual treats two nulls as equal and a null against a value as
                // different, and otherwise calls equals.
                if (!Intrinsics.areEqual(this.first, other.first)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.second, other.second)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.third, other.third)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.fourth, other.fourth)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.fifth, other.fifth)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sixth, other.sixth)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.seventh, other.seventh)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.eighth, other.eighth)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ninth, other.ninth)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.tenth, other.tenth)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.eleventh, other.eleventh)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.twelfth, other.twelfth)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.thirteenth, other.thirteenth)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.fourteenth, other.fourteenth)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.fifteenth, other.fifteenth)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        // Reached only when $other is this very object.
        return true;
    }

    public final H getEighth() {
        return this.eighth;
    }

    @Override
    public int hashCode() {
        // A base-31 fold over the fields in order, where null counts as 0 and int overflow wraps
        // silently.
        A firstValue = this.first;
        int hashCode;
        // Covers the first fourteen fields and ends with a final multiply by 31: if only
        // fourteenth is non-null with hash 2, the result here is 2*31 = 62.
        int result = (((((((((((((((((((((((((((firstValue != null ? firstValue.hashCode() : 0) * 31) + (this.second != null ? this.second.hashCode() : 0)) * 31) + (this.third != null ? this.third.hashCode() : 0)) * 31) + (this.fourth != null ? this.fourth.hashCode() : 0)) * 31) + (this.fifth != null ? this.fifth.hashCode() : 0)) * 31) + (this.sixth != null ? this.sixth.hashCode() : 0)) * 31) + (this.seventh != null ? this.seventh.hashCode() : 0)) * 31) + (this.eighth != null ? this.eighth.hashCode() : 0)) * 31) + (this.ninth != null ? this.ninth.hashCode() : 0)) * 31) + (this.tenth != null ? this.tenth.hashCode() : 0)) * 31) + (this.eleventh != null ? this.eleventh.hashCode() : 0)) * 31) + (this.twelfth != null ? this.twelfth.hashCode() : 0)) * 31) + (this.thirteenth != null ? this.thirteenth.hashCode() : 0)) * 31) + (this.fourteenth != null ? this.fourteenth.hashCode() : 0)) * 31;
        O fifteenthValue = this.fifteenth;
        if (fifteenthValue != null) {
            hashCode = fifteenthValue.hashCode();
        } else {
            hashCode = 0;
        }
        // Adding the fifteenth hash completes the fold: continuing the example with a fifteenth
        // hash of 3 gives 62+3 = 65, and an all-null tuple hashes to 0.
        return hashCode + result;
    }

    public final K getEleventh() {
        return this.eleventh;
    }

    public final I getNinth() {
        return this.ninth;
    }

    @Override
    public String toString() {
        // Labels run a to o in declaration order rather than by field name, and null fields print
        // as null.
        StringBuilder builder = new StringBuilder("Tuple15(a=").append(this.first).append(", b=").append(this.second).append(", c=").append(this.third).append(", d=").append(this.fourth).append(", e=").append(this.fifth).append(", f=").append(this.sixth).append(", g=").append(this.seventh).append(", h=").append(this.eighth).append(", i=").append(this.ninth).append(", j=").append(this.tenth).append(", k=").append(this.eleventh).append(", l=").append(this.twelfth).append(", m=").append(this.thirteenth).append(", n=").append(this.fourteenth).append(", o=").append(this.fifteenth).append(")");
        return builder.toString();
    }

    public final L getTwelfth() {
        return this.twelfth;
    }

    public final C getThird() {
        return this.third;
    }
}
