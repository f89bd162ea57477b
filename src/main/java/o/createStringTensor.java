/*
 * Holds nine values of independent types in final fields assigned once by the constructor.
 * Equality and hashing compare and combine all nine values in order, with null allowed in any
 * position. describe renders each value with its own caller-supplied formatter. toString calls
 * describe with nine default formatters from newSession.SessionHolder.valueOf(). Each value is
 * reachable through two getters, for example getNinth and getNinthValue, which read the same
 * field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class createStringTensor<A, B, C, D, E, F, G, H, I> implements OnnxJavaType<OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends Object, ? extends A>, ? extends B>, ? extends C>, ? extends D>, ? extends E>, ? extends F>, ? extends G>, ? extends H>, I> {
    private final A first;

    private final E fifth;

    private final D fourth;

    private final I ninth;

    private final B second;

    private final G seventh;

    private final F sixth;

    private final C third;

    /**
     * Getters hand back the stored reference itself, so changes made to a mutable value through it
     * show up in this instance.
     */
    public final B getSecond() {
        return this.second;
    }

    public final C getThird() {
        return this.third;
    }

    public final A getFirst() {
        return this.first;
    }

    public final D getFourth() {
        return this.fourth;
    }

    public final E getFifth() {
        return this.fifth;
    }

    public final G getSeventh() {
        return this.seventh;
    }

    public final F getSixth() {
        return this.sixth;
    }

    public final H getEighth() {
        return this.eighth;
    }

    public final I getNinth() {
        return this.ninth;
    }

    private final H eighth;

    // Formats every value with its formatter and joins them as "(v1, v2, ...)".
    public final String describe(newSession<? super A> session1, newSession<? super B> session2, newSession<? super C> session3, newSession<? super D> session4, newSession<? super E> session5, newSession<? super F> session6, newSession<? super G> session7, newSession<? super H> session8, newSession<? super I> session9) {
        // The nine null checks all run before formatting starts. A missing formatter throws a
        // NullPointerException labelled with its position, SA through SI, before any format call
        // is made.
        Intrinsics.checkNotNull(session1, "SA");
        Intrinsics.checkNotNull(session2, "SB");
        Intrinsics.checkNotNull(session3, "SC");
        Intrinsics.checkNotNull(session4, "SD");
        Intrinsics.checkNotNull(session5, "SE");
        Intrinsics.checkNotNull(session6, "SF");
        Intrinsics.checkNotNull(session7, "SG");
        Intrinsics.checkNotNull(session8, "SH");
        Intrinsics.checkNotNull(session9, "SI");
        StringBuilder sb = new StringBuilder("(");
        // Formatting runs first to ninth, and the resulting strings are joined with ", " between
        // them. The opening and closing parentheses come from the StringBuilder appends around the
        // join.
        sb.append(setSelectedItemPosition.joinToString(setSelectedItemPosition.valueOf(new String[]{session1.format(this.first), session2.format(this.second), session3.format(this.third), session4.format(this.fourth), session5.format(this.fifth), session6.format(this.sixth), session7.format(this.seventh), session8.format(this.eighth), session9.format(this.ninth)}), ", ", null, null, 0, null, null, 62));
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final String toString() {
        // One default formatter is fetched per position, nine in all. The last one is obtained
        // inline as the ninth argument to describe.
        newSession.SessionHolder sessionHolder = newSession.valueOf;
        newSession<Object> session1 = newSession.SessionHolder.valueOf();
        newSession.SessionHolder sessionHolder2 = newSession.valueOf;
        newSession<Object> session2 = newSession.SessionHolder.valueOf();
        newSession.SessionHolder sessionHolder3 = newSession.valueOf;
        newSession<Object> session3 = newSession.SessionHolder.valueOf();
        newSession.SessionHolder sessionHolder4 = newSession.valueOf;
        newSession<Object> session4 = newSession.SessionHolder.valueOf();
        newSession.SessionHolder sessionHolder5 = newSession.valueOf;
        newSession<Object> session5 = newSession.SessionHolder.valueOf();
        newSession.SessionHolder sessionHolder6 = newSession.valueOf;
        newSession<Object> session6 = newSession.SessionHolder.valueOf();
        newSession.SessionHolder sessionHolder7 = newSession.valueOf;
        newSession<Object> session7 = newSession.SessionHolder.valueOf();
        newSession.SessionHolder sessionHolder8 = newSession.valueOf;
        newSession<Object> session8 = newSession.SessionHolder.valueOf();
        newSession.SessionHolder sessionHolder9 = newSession.valueOf;
        return describe(session1, session2, session3, session4, session5, session6, session7, session8, newSession.SessionHolder.valueOf());
    }

    /**
     * This second set of getters reads the same fields as getFirst through getNinth, so the two
     * names cannot disagree.
     */
    public final A getFirstValue() {
        return this.first;
    }

    public final B getSecondValue() {
        return this.second;
    }

    public final C getThirdValue() {
        return this.third;
    }

    public final H getEighthValue() {
        return this.eighth;
    }

    public final F getSixthValue() {
        return this.sixth;
    }

    public final I getNinthValue() {
        return this.ninth;
    }

    /**
     * Parameters are stored in order as first through ninth, and null is accepted for any of them.
     */
    public createStringTensor(A a, B b, C c, D d, E e, F f, G g, H h, I i) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
        this.seventh = g;
        this.eighth = h;
        this.ninth = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the class is checked, not its type arguments, so instances with equal values
        // compare equal regardless of their declared generic types.
        if (!(obj instanceof createStringTensor)) {
            return false;
        }
        createStringTensor other = (createStringTensor) obj;
        // Each position uses Intrinsics.areEqual, which counts two nulls as equal and otherwise
        // delegates to equals. Evaluation stops at the first mismatch.
        return Intrinsics.areEqual(this.first, other.first) && Intrinsics.areEqual(this.second, other.second) && Intrinsics.areEqual(this.third, other.third) && Intrinsics.areEqual(this.fourth, other.fourth) && Intrinsics.areEqual(this.fifth, other.fifth) && Intrinsics.areEqual(this.sixth, other.sixth) && Intrinsics.areEqual(this.seventh, other.seventh) && Intrinsics.areEqual(this.eighth, other.eighth) && Intrinsics.areEqual(this.ninth, other.ninth);
    }

    @Override
    public final int hashCode() {
        A a = this.first;
        int i = 0;
        // Each step multiplies the running total by 31 before adding the next hash, with 0
        // standing for null and int overflow wrapping. For example, if only the eighth value is
        // Integer 2, hashCode8 is (0 + 2)*31 = 62 and the result is 62. If only the ninth is
        // Integer 7, the result is 7.
        int hashCode = (a != null ? a.hashCode() : 0) * 31;
        B b = this.second;
        int hashCode2 = (hashCode + (b != null ? b.hashCode() : 0)) * 31;
        C c = this.third;
        int hashCode3 = (hashCode2 + (c != null ? c.hashCode() : 0)) * 31;
        D d = this.fourth;
        int hashCode4 = (hashCode3 + (d != null ? d.hashCode() : 0)) * 31;
        E e = this.fifth;
        int hashCode5 = (hashCode4 + (e != null ? e.hashCode() : 0)) * 31;
        F f = this.sixth;
        int hashCode6 = (hashCode5 + (f != null ? f.hashCode() : 0)) * 31;
        G g = this.seventh;
        int hashCode7 = (hashCode6 + (g != null ? g.hashCode() : 0)) * 31;
        H h = this.eighth;
        int hashCode8 = (hashCode7 + (h != null ? h.hashCode() : 0)) * 31;
        I ninthValue = this.ninth;
        // The ninth hash is added last with no multiply. Its default of 0 keeps a null ninth value
        // from changing the total.
        if (ninthValue != null) {
            i = ninthValue.hashCode();
        }
        return hashCode8 + i;
    }

    public final E getFifthValue() {
        return this.fifth;
    }

    public final D getFourthValue() {
        return this.fourth;
    }

    public final G getSeventhValue() {
        return this.seventh;
    }
}
