/*
 * Immutable holder for seventeen values of independent generic types, filled once by the
 * constructor and read through component1 to component17. Equality, hashing and text all walk the
 * slots in order from first to seventeenth, and each of them handles null slots.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type parameters A to Q match the slots first to seventeenth; the implemented OnnxJavaType nests
 * seventeen levels, each level's second argument one parameter, A innermost and Q outermost.
 */
public final class Tuple17<A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q>
        implements OnnxJavaType<OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<
        ? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<
        ? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<
        ? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<
        ? extends Object, ? extends A>, ? extends B>, ? extends C>, ? extends D>, ? extends E>, ? extends F>,
        ? extends G>, ? extends H>, ? extends I>, ? extends J>, ? extends K>, ? extends L>, ? extends M>,
        ? extends N>, ? extends O>, ? extends P>, Q> {

    /**
     * Each field is final and set once in the constructor; nothing rejects null values.
     */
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

    private final P sixteenth;

    private final Q seventeenth;

    /**
     * Arguments are stored in order, so the Nth argument is what componentN returns.
     */
    public Tuple17(A first, B second, C third,
                   D fourth, E fifth,
                   F sixth, G seventh, H eighth, I ninth,
                   J tenth, K eleventh,
                   L twelfth, M thirteenth, N fourteenth, O fifteenth,
                   P sixteenth, Q seventeenth) {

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
        this.sixteenth = sixteenth;
        this.seventeenth = seventeenth;
    }

    /**
     * Accessors appear out of order in the source, but each componentN returns the Nth slot, here
     * the eleventh.
     */
    public final K component11() {
        return this.eleventh;
    }

    public final D component4() {
        return this.fourth;
    }

    public final L component12() {
        return this.twelfth;
    }

    public final M component13() {
        return this.thirteenth;
    }

    public final N component14() {
        return this.fourteenth;
    }

    public final E component5() {
        return this.fifth;
    }

    public final C component3() {
        return this.third;
    }

    public final H component8() {
        return this.eighth;
    }

    public final Q component17() {
        return this.seventeenth;
    }

    public final P component16() {
        return this.sixteenth;
    }

    public final F component6() {
        return this.sixth;
    }

    /**
     * Returns true at once for the same object and false for any other type, including null.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Tuple17) {
                // The raw cast ignores type arguments, so tuples holding equal values compare
                // equal whatever their declared types.
                Tuple17 providers = (Tuple17) other;

                // Slots are compared with Intrinsics.areEqual, which treats two nulls as equal and
                // otherwise calls equals; the chain stops at the first mismatch.
                if (Intrinsics.areEqual(this.first, providers.first) && Intrinsics.areEqual(this.second, providers.second) && Intrinsics.areEqual(this.third, providers.third) && Intrinsics.areEqual(this.fourth, providers.fourth) && Intrinsics.areEqual(this.fifth, providers.fifth) && Intrinsics.areEqual(this.sixth, providers.sixth) && Intrinsics.areEqual(this.seventh, providers.seventh) && Intrinsics.areEqual(this.eighth, providers.eighth) && Intrinsics.areEqual(this.ninth, providers.ninth) && Intrinsics.areEqual(this.tenth, providers.tenth) && Intrinsics.areEqual(this.eleventh, providers.eleventh) && Intrinsics.areEqual(this.twelfth, providers.twelfth) && Intrinsics.areEqual(this.thirteenth, providers.thirteenth) && Intrinsics.areEqual(this.fourteenth, providers.fourteenth) && Intrinsics.areEqual(this.fifteenth, providers.fifteenth) && Intrinsics.areEqual(this.sixteenth, providers.sixteenth) && Intrinsics.areEqual(this.seventeenth, providers.seventeenth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final B component2() {
        return this.second;
    }

    public int hashCode() {
        // Null slots add 0; each step multiplies the running value by 31 before adding the next
        // hash, wrapping on int overflow.
        int result = this.first == null ? 0 : this.first.hashCode();
        result = result * 31 + (this.second == null ? 0 : this.second.hashCode());
        result = result * 31 + (this.third == null ? 0 : this.third.hashCode());
        result = result * 31 + (this.fourth == null ? 0 : this.fourth.hashCode());
        result = result * 31 + (this.fifth == null ? 0 : this.fifth.hashCode());
        result = result * 31 + (this.sixth == null ? 0 : this.sixth.hashCode());
        result = result * 31 + (this.seventh == null ? 0 : this.seventh.hashCode());
        result = result * 31 + (this.eighth == null ? 0 : this.eighth.hashCode());
        result = result * 31 + (this.ninth == null ? 0 : this.ninth.hashCode());
        result = result * 31 + (this.tenth == null ? 0 : this.tenth.hashCode());
        result = result * 31 + (this.eleventh == null ? 0 : this.eleventh.hashCode());
        result = result * 31 + (this.twelfth == null ? 0 : this.twelfth.hashCode());
        result = result * 31 + (this.thirteenth == null ? 0 : this.thirteenth.hashCode());
        result = result * 31 + (this.fourteenth == null ? 0 : this.fourteenth.hashCode());
        result = result * 31 + (this.fifteenth == null ? 0 : this.fifteenth.hashCode());
        result = result * 31 + (this.sixteenth == null ? 0 : this.sixteenth.hashCode());
        result = result * 31 + (this.seventeenth == null ? 0 : this.seventeenth.hashCode());
        // Example: with only sixteenth set to Integer 2 and all else null, the result is 2*31 =
        // 62; with only seventeenth set to 5 it is 5.
        return result;
    }

    public final A component1() {
        return this.first;
    }

    public final G component7() {
        return this.seventh;
    }

    public final I component9() {
        return this.ninth;
    }

    public String toString() {
        // Slots are labelled a to q rather than by field name, and null slots print as "null".
        return "Tuple17(a=" + this.first + ", b=" + this.second + ", c=" + this.third + ", d=" + this.fourth + ", e=" + this.fifth + ", f=" + this.sixth + ", g=" + this.seventh + ", h=" + this.eighth + ", i=" + this.ninth + ", j=" + this.tenth + ", k=" + this.eleventh + ", l=" + this.twelfth + ", m=" + this.thirteenth + ", n=" + this.fourteenth + ", o=" + this.fifteenth + ", p=" + this.sixteenth + ", q=" + this.seventeenth + ')';
    }

    public final J component10() {
        return this.tenth;
    }

    public final O component15() {
        return this.fifteenth;
    }
}
