/*
 * Immutable holder for eleven values of independent types, labelled a to k in its text form. The
 * constructor sets all eleven fields once, and each field has a getter. equals, hashCode and
 * toString all walk the same eleven fields in the same order, so instances with equal elements
 * compare equal and hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * The supertype nests OnnxJavaType with A innermost and K as the outermost second argument,
 * following the order a to k.
 */
public final class extractCUDA<A, B, C, D, E, F, G, H, I, J, K>
        implements OnnxJavaType<OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends Object, ? extends A>, ? extends B>, ? extends C>, ? extends D>, ? extends E>, ? extends F>, ? extends G>, ? extends H>, ? extends I>, ? extends J>, K> {
    /**
     * Field names do not match the element letters: $values holds a, Instrument holds b, valueOf
     * holds c and so on. The getters carry yet other names, so read each body rather than trusting
     * a name.
     */
    private final A $values;
    private final B Instrument;
    private final C valueOf;
    private final D invoke;
    private final E CampaignStorageManager$storage$2;
    private final F ah$a;
    private final G ag$a;
    private final H toString;
    private final I values;
    private final J InstrumentAction;
    private final K NodeInfo;

    /**
     * Stores the arguments as given, with no null checks, so any element may be null.
     */
    public extractCUDA(A a, B b, C c, D d, E e, F f, G g, H h, I i, J j, K k) {
        this.$values = a;
        this.Instrument = b;
        this.valueOf = c;
        this.invoke = d;
        this.CampaignStorageManager$storage$2 = e;
        this.ah$a = f;
        this.ag$a = g;
        this.toString = h;
        this.values = i;
        this.InstrumentAction = j;
        this.NodeInfo = k;
    }

    /**
     * Getter for a; the getters below return b through k in order.
     */
    public final A valueOf() {
        return this.$values;
    }

    public final B CampaignStorageManager$storage$2() {
        return this.Instrument;
    }

    public final C invoke() {
        return this.valueOf;
    }

    public final D InstrumentAction() {
        return this.invoke;
    }

    public final E ag$a() {
        return this.CampaignStorageManager$storage$2;
    }

    public final F values() {
        return this.ah$a;
    }

    public final G ah$a() {
        return this.ag$a;
    }

    public final H BuildConfig() {
        return this.toString;
    }

    public final I MapInfo() {
        return this.values;
    }

    public final J Instrument() {
        return this.InstrumentAction;
    }

    public final K $values() {
        return this.NodeInfo;
    }

    @Override
    public final String toString() {
        A a = this.$values;
        B b = this.Instrument;
        C c = this.valueOf;
        D d = this.invoke;
        E e = this.CampaignStorageManager$storage$2;
        F f = this.ah$a;
        G g = this.ag$a;
        H h = this.toString;
        I i = this.values;
        J j = this.InstrumentAction;
        K k = this.NodeInfo;
        // Null elements print as null, so the elements (1, "x", null, ...) give "Tuple11(a=1, b=x,
        // c=null, ...)".
        return "Tuple11(a=" + a + ", b=" + b + ", c=" + c + ", d=" + d + ", e=" + e + ", f=" + f + ", g=" + g + ", h=" + h + ", i=" + i + ", j=" + j + ", k=" + k + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the elements in order as result*31 plus the element's hash, using 0 for null and
        // letting int overflow wrap. If only k is non-null, every earlier step stays 0 and the
        // result is k.hashCode().
        int result = this.$values != null ? this.$values.hashCode() : 0;
        result = result * 31 + (this.Instrument != null ? this.Instrument.hashCode() : 0);
        result = result * 31 + (this.valueOf != null ? this.valueOf.hashCode() : 0);
        result = result * 31 + (this.invoke != null ? this.invoke.hashCode() : 0);
        result = result * 31 + (this.CampaignStorageManager$storage$2 != null ? this.CampaignStorageManager$storage$2.hashCode() : 0);
        result = result * 31 + (this.ah$a != null ? this.ah$a.hashCode() : 0);
        result = result * 31 + (this.ag$a != null ? this.ag$a.hashCode() : 0);
        result = result * 31 + (this.toString != null ? this.toString.hashCode() : 0);
        result = result * 31 + (this.values != null ? this.values.hashCode() : 0);
        result = result * 31 + (this.InstrumentAction != null ? this.InstrumentAction.hashCode() : 0);
        return result * 31 + (this.NodeInfo != null ? this.NodeInfo.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this rejects null and every other class; type arguments are
        // erased and not compared.
        if (!(obj instanceof extractCUDA)) {
            return false;
        }
        extractCUDA other = (extractCUDA) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, which matches
        // the 0-for-null rule in hashCode.
        return Intrinsics.areEqual(this.$values, other.$values) && Intrinsics.areEqual(this.Instrument, other.Instrument) && Intrinsics.areEqual(this.valueOf, other.valueOf) && Intrinsics.areEqual(this.invoke, other.invoke) && Intrinsics.areEqual(this.CampaignStorageManager$storage$2, other.CampaignStorageManager$storage$2) && Intrinsics.areEqual(this.ah$a, other.ah$a) && Intrinsics.areEqual(this.ag$a, other.ag$a) && Intrinsics.areEqual(this.toString, other.toString) && Intrinsics.areEqual(this.values, other.values) && Intrinsics.areEqual(this.InstrumentAction, other.InstrumentAction) && Intrinsics.areEqual(this.NodeInfo, other.NodeInfo);
    }
}
