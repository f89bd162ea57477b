/*
 * Holds sixteen independently typed values in a fixed order, A through P, as an immutable generic
 * record. The constructor sets each value once, and each value is read back through its own
 * getter. equals, hashCode and toString all walk the same sixteen fields from first to last, so
 * two tuples are equal, and hash alike, exactly when every position matches. The supertype's type
 * arguments nest the first fifteen parameters left to right inside OnnxJavaType, with P as the
 * outermost second argument.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@code Tuple} is a class that wraps a set of N, other values.
 */
public final class Tuple16<A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P> implements OnnxJavaType<
        OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends Object, ? extends A>, ? extends B>, ? extends C>, ? extends D>, ? extends E>, ? extends F>, ? extends G>, ? extends H>, ? extends I>, ? extends J>, ? extends K>, ? extends L>, ? extends M>, ? extends N>, ? extends O>, P> {
    /**
     * Fields are final and assigned only in the constructor. Any of them may be null, since every
     * method that reads them either checks for null or uses a null-safe comparison or string
     * concatenation.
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

    /**
     * Parameters map one to one onto positions in the order given. Each is stored by plain
     * assignment with no check, so a mutable argument stays shared with the caller.
     */
    public Tuple16(A first, B second, C third, D fourth, E fifth, F sixth, G seventh, H eighth, I ninth, J tenth, K eleventh, L twelfth, M thirteenth, N fourteenth, O fifteenth, P sixteenth) {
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
             }

    /**
     * The getters are declared out of positional order, but each one returns exactly the field of
     * its own position.
     */
    public final K getEleventh() {
        return this.eleventh;
    }

    public final C getThird() {
        return this.third;
    }

    public final J getTenth() {
        return this.tenth;
    }

    public final M getThirteenth() {
        return this.thirteenth;
    }

    public final B getSecond() {
        return this.second;
    }

    public final F getSixth() {
        return this.sixth;
    }

    public final E getFifth() {
        return this.fifth;
    }

    public final H getEighth() {
        return this.eighth;
    }

    public final O getFifteenth() {
        return this.fifteenth;
    }

    public final N getFourteenth() {
        return this.fourteenth;
    }

    public final D getFourth() {
        return this.fourth;
    }

    @Override
    public boolean equals(Object o1) {
        // Identity short-circuits to true. Otherwise the other object must be a Tuple16 whose
        // sixteen fields all match pairwise under Intrinsics.areEqual, where two nulls count as
        // equal. The raw cast ignores type arguments, so tuples declared with different generic
        // types but holding equal contents are equal.
        if (this != o1) {
            if (o1 instanceof Tuple16) {
                Tuple16 other = (Tuple16) o1;
                if (Intrinsics.areEqual(this.first, other.first) && Intrinsics.areEqual(this.second, other.second) && Intrinsics.areEqual(this.third, other.third) && Intrinsics.areEqual(this.fourth, other.fourth) && Intrinsics.areEqual(this.fifth, other.fifth) && Intrinsics.areEqual(this.sixth, other.sixth) && Intrinsics.areEqual(this.seventh, other.seventh) && Intrinsics.areEqual(this.eighth, other.eighth) && Intrinsics.areEqual(this.ninth, other.ninth) && Intrinsics.areEqual(this.tenth, other.tenth) && Intrinsics.areEqual(this.eleventh, other.eleventh) && Intrinsics.areEqual(this.twelfth, other.twelfth) && Intrinsics.areEqual(this.thirteenth, other.thirteenth) && Intrinsics.areEqual(this.fourteenth, other.fourteenth) && Intrinsics.areEqual(this.fifteenth, other.fifteenth) && Intrinsics.areEqual(this.sixteenth, other.sixteenth)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public final G getSeventh() {
        return this.seventh;
    }

    public final I getNinth() {
        return this.ninth;
    }

    @Override
    public int hashCode() {
        // Builds the base-31 polynomial over all sixteen fields, with the first field at the
        // highest power and 0 for null: h1·31^15 + h2·31^14 + … + h16. Int arithmetic wraps on
        // overflow, so a large result can turn negative without error.
        A firstValue = this.first;
        int absent = 0;
        int firstHash;
        if (firstValue != null) {
            firstHash = firstValue.hashCode();
        } else {
            firstHash = 0;
        }

        int secondHash = absent;
        if (this.second != null) {
            secondHash = this.second.hashCode();
        }

        // secondHash is reused here as the running total rather than the second field's hash:
        // after this line it holds (h1·31 + h2)·31, ready for the third field to be added.
        secondHash = (firstHash * 31 + secondHash) * 31;
        int fieldHash;
        if (this.third != null) {
            fieldHash = this.third.hashCode();
        } else {
            fieldHash = 0;
        }

        // From here each block adds one field's hash to result and multiplies by 31 before moving
        // to the next field. Example: if only the fourteenth field is non-null, with hash 1,
        // result reaches 1 in that block and is multiplied by 31 twice more, ending at 961.
        int result = (secondHash + fieldHash) * 31;
        if (this.fourth != null) {
            fieldHash = this.fourth.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.fifth != null) {
            fieldHash = this.fifth.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.sixth != null) {
            fieldHash = this.sixth.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.seventh != null) {
            fieldHash = this.seventh.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.eighth != null) {
            fieldHash = this.eighth.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.ninth != null) {
            fieldHash = this.ninth.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.tenth != null) {
            fieldHash = this.tenth.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.eleventh != null) {
            fieldHash = this.eleventh.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.twelfth != null) {
            fieldHash = this.twelfth.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.thirteenth != null) {
            fieldHash = this.thirteenth.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.fourteenth != null) {
            fieldHash = this.fourteenth.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.fifteenth != null) {
            fieldHash = this.fifteenth.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        P lastValue = this.sixteenth;
        // The last field is added without a trailing multiplication. An all-null tuple therefore
        // hashes to 0, and a tuple whose only non-null field is the sixteenth hashes to that
        // field's own hash.
        fieldHash = absent;
        if (lastValue != null) {
            fieldHash = lastValue.hashCode();
        }

        return result + fieldHash;
    }

    public final L getTwelfth() {
        return this.twelfth;
    }

    @Override
    public String toString() {
        // Positions are labelled with the letters a to p in positional order, not with the getter
        // names.
        return "Tuple16(a=" + this.first + ", b=" + this.second + ", c=" + this.third + ", d=" + this.fourth + ", e=" + this.fifth + ", f=" + this.sixth + ", g=" + this.seventh + ", h=" + this.eighth + ", i=" + this.ninth + ", j=" + this.tenth + ", k=" + this.eleventh + ", l=" + this.twelfth + ", m=" + this.thirteenth + ", n=" + this.fourteenth + ", o=" + this.fifteenth + ", p=" + this.sixteenth + ')';
    }

    public final A getFirst() {
        return this.first;
    }

    public final P getSixteenth() {
        return this.sixteenth;
    }
}
