/*
 * Immutable nineteen-slot tuple with value semantics. Each type parameter A to S gets one final
 * field, set by the constructor and read through a final getter. equals compares the slots one by
 * one in order, and hashCode folds them into one int with the usual multiply-by-31 scheme.
 * toString prints the slots labelled a to s. Null is a legal value in every slot, and equals,
 * hashCode and toString all handle it.
 */
package shared;

import kotlin.jvm.internal.Intrinsics;
import o.Kind;

/**
 * The nested Kind bound applies the parameters one layer at a time, with A in the innermost Kind
 * beside Object and S as the second argument of the outermost Kind.
 */
public final class Tuple19
        <A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S>
    implements Kind<Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Kind<? extends Object, ? extends A>, ? extends B>, ? extends C>, ? extends D>, ? extends E>, ? extends F>, ? extends G>, ? extends H>, ? extends I>, ? extends J>, ? extends K>, ? extends L>, ? extends M>, ? extends N>, ? extends O>, ? extends P>, ? extends Q>, ? extends R>, S>
{
    /**
     * The fields are assigned only in the constructor and never reassigned. The tuple does not
     * copy them, so a mutable component is shared with whoever passed it in.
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
    private final R eighteenth;
    private final S nineteenth;


    /**
     * Arguments are stored positionally without null checks, so a maps to first and s maps to
     * nineteenth.
     */
    public Tuple19(A a, B b, C c, D d, E e, F f, G g, H h, I i, J j, K k, L l, M m, N n, O o, P p, Q q, R r, S s)
    {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
        this.seventh = g;
        this.eighth = h;
        this.ninth = i;
        this.tenth = j;
        this.eleventh = k;
        this.twelfth = l;
        this.thirteenth = m;
        this.fourteenth = n;
        this.fifteenth = o;
        this.sixteenth = p;
        this.seventeenth = q;
        this.eighteenth = r;
        this.nineteenth = s;
    }

    /**
     * Each getter is final and returns the stored reference itself, so changes made through it to
     * a mutable component show in this tuple.
     */
    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public final C getThird() {
        return third;
    }

    public final D getFourth() {
        return fourth;
    }

    public final E getFifth() {
        return fifth;
    }

    public final F getSixth() {
        return sixth;
    }

    public final G getSeventh() {
        return seventh;
    }

    public final H getEighth() {
        return eighth;
    }

    public final I getNinth() {
        return ninth;
    }

    public final J getTenth() {
        return tenth;
    }

    public final K getEleventh() {
        return eleventh;
    }

    public final L getTwelfth() {
        return twelfth;
    }

    public final M getThirteenth() {
        return thirteenth;
    }

    public final N getFourteenth() {
        return fourteenth;
    }

    public final O getFifteenth() {
        return fifteenth;
    }

    public final P getSixteenth() {
        return sixteenth;
    }

    public final Q getSeventeenth() {
        return seventeenth;
    }

    public final R getEighteenth() {
        return eighteenth;
    }

    public final S getNineteenth() {
        return nineteenth;
    }

    /**
     * Type arguments are erased at run time, so any Tuple19 is compared, whatever its declared
     * parameters.
     */
    public boolean equals(Object o)
    {
        if (this != o)
        {
            if ((o instanceof Tuple19)) {
                Tuple19 tuple19 = (Tuple19)o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this
                // tuple's component. The && chain stops at the first slot that differs, so later
                // components are not compared.
                if ((Intrinsics.areEqual(this.first, tuple19.first)) && (Intrinsics.areEqual(this.second, tuple19.second)) && (Intrinsics.areEqual(this.third, tuple19.third)) && (Intrinsics.areEqual(this.fourth, tuple19.fourth)) && (Intrinsics.areEqual(this.fifth, tuple19.fifth)) && (Intrinsics.areEqual(this.sixth, tuple19.sixth)) && (Intrinsics.areEqual(this.seventh, tuple19.seventh)) && (Intrinsics.areEqual(this.eighth, tuple19.eighth)) && (Intrinsics.areEqual(this.ninth, tuple19.ninth)) && (Intrinsics.areEqual(this.tenth, tuple19.tenth)) && (Intrinsics.areEqual(this.eleventh, tuple19.eleventh)) && (Intrinsics.areEqual(this.twelfth, tuple19.twelfth)) && (Intrinsics.areEqual(this.thirteenth, tuple19.thirteenth)) && (Intrinsics.areEqual(this.fourteenth, tuple19.fourteenth)) && (Intrinsics.areEqual(this.fifteenth, tuple19.fifteenth)) && (Intrinsics.areEqual(this.sixteenth, tuple19.sixteenth)) && (Intrinsics.areEqual(this.seventeenth, tuple19.seventeenth)) && (Intrinsics.areEqual(this.eighteenth, tuple19.eighteenth)) && (Intrinsics.areEqual(this.nineteenth, tuple19.nineteenth))) {
                    return true;
                }
            }
            // A non-Tuple19 argument, including null, ends here, as does any tuple with a
            // differing slot.
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * A null slot contributes 0, which keeps hashCode consistent with equals, since two null slots
     * count as equal.
     */
    public int hashCode()
    {
        int firstHash;
        if (this.first != null) {
            firstHash = this.first.hashCode();
        } else {
            firstHash = 0;
        }
        int secondHash;
        if (this.second != null) {
            secondHash = this.second.hashCode();
        } else {
            secondHash = 0;
        }
        int thirdHash;
        if (this.third != null) {
            thirdHash = this.third.hashCode();
        } else {
            thirdHash = 0;
        }
        int fourthHash;
        if (this.fourth != null) {
            fourthHash = this.fourth.hashCode();
        } else {
            fourthHash = 0;
        }
        int fifthHash;
        if (this.fifth != null) {
            fifthHash = this.fifth.hashCode();
        } else {
            fifthHash = 0;
        }
        int sixthHash;
        if (this.sixth != null) {
            sixthHash = this.sixth.hashCode();
        } else {
            sixthHash = 0;
        }
        int seventhHash;
        if (this.seventh != null) {
            seventhHash = this.seventh.hashCode();
        } else {
            seventhHash = 0;
        }
        int eighthHash;
        if (this.eighth != null) {
            eighthHash = this.eighth.hashCode();
        } else {
            eighthHash = 0;
        }
        int ninthHash;
        if (this.ninth != null) {
            ninthHash = this.ninth.hashCode();
        } else {
            ninthHash = 0;
        }
        int tenthHash;
        if (this.tenth != null) {
            tenthHash = this.tenth.hashCode();
        } else {
            tenthHash = 0;
        }
        int eleventhHash;
        if (this.eleventh != null) {
            eleventhHash = this.eleventh.hashCode();
        } else {
            eleventhHash = 0;
        }
        int twelfthHash;
        if (this.twelfth != null) {
            twelfthHash = this.twelfth.hashCode();
        } else {
            twelfthHash = 0;
        }
        int thirteenthHash;
        if (this.thirteenth != null) {
            thirteenthHash = this.thirteenth.hashCode();
        } else {
            thirteenthHash = 0;
        }
        int fourteenthHash;
        if (this.fourteenth != null) {
            fourteenthHash = this.fourteenth.hashCode();
        } else {
            fourteenthHash = 0;
        }
        int fifteenthHash;
        if (this.fifteenth != null) {
            fifteenthHash = this.fifteenth.hashCode();
        } else {
            fifteenthHash = 0;
        }
        int sixteenthHash;
        if (this.sixteenth != null) {
            sixteenthHash = this.sixteenth.hashCode();
        } else {
            sixteenthHash = 0;
        }
        int seventeenthHash;
        if (this.seventeenth != null) {
            seventeenthHash = this.seventeenth.hashCode();
        } else {
            seventeenthHash = 0;
        }
        int eighteenthHash;
        if (this.eighteenth != null) {
            eighteenthHash = this.eighteenth.hashCode();
        } else {
            eighteenthHash = 0;
        }
        int nineteenthHash;
        if (this.nineteenth != null) {
            nineteenthHash = this.nineteenth.hashCode();
        } else {
            nineteenthHash = 0;
        }
        // Each step multiplies the running value by 31 and adds the next slot, so the first slot
        // carries weight 31^18 and the last weight 1. For example, if every slot is null except
        // eighteenth with hash 1, the result is 1 * 31 + 0 = 31. int overflow wraps silently.
        int result = (((((((((((((((((firstHash * 31 + secondHash) * 31 + thirdHash) * 31 + fourthHash) * 31 + fifthHash) * 31 + sixthHash) * 31 + seventhHash) * 31 + eighthHash) * 31 + ninthHash) * 31 + tenthHash) * 31 + eleventhHash) * 31 + twelfthHash) * 31 + thirteenthHash) * 31 + fourteenthHash) * 31 + fifteenthHash) * 31 + sixteenthHash) * 31 + seventeenthHash) * 31 + eighteenthHash) * 31 + nineteenthHash;
        return result;
    }

    /**
     * Labels use the letters a to s rather than the field names, and a null slot prints as null
     * through string concatenation.
     */
    public String toString()
    {
        return "Tuple19(a=" + this.first + ", b=" + this.second + ", c=" + this.third + ", d=" + this.fourth + ", e=" + this.fifth + ", f=" + this.sixth + ", g=" + this.seventh + ", h=" + this.eighth + ", i=" + this.ninth + ", j=" + this.tenth + ", k=" + this.eleventh + ", l=" + this.twelfth + ", m=" + this.thirteenth + ", n=" + this.fourteenth + ", o=" + this.fifteenth + ", p=" + this.sixteenth + ", q=" + this.seventeenth + ", r=" + this.eighteenth + ", s=" + this.nineteenth + ")";
    }
}
