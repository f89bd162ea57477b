/*
 * Holds eight values of independent types in final fields that the constructor sets once, so an
 * instance cannot be reassigned after creation. Equality and hashing cover all eight values
 * position by position, and both treat null as an ordinary value. Text output goes through
 * describe, which renders each value with a formatter the caller supplies. toString is describe
 * with one default formatter per position, taken from newSession.SessionHolder.valueOf(). Every
 * value has two getters, such as getFirst and getFirstValue, and both return the same field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class createString<A, B, C, D, E, F, G, H> implements OnnxJavaType<OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends Object, ? extends A>, ? extends B>, ? extends C>, ? extends D>, ? extends E>, ? extends F>, ? extends G>, H> {
    private final A first;

    private final E fifth;

    private final D fourth;

    private final B second;

    private final G seventh;

    private final F sixthField;

    private final C third;

    /**
     * Each getter returns its field's reference directly, so a mutable value can still be changed
     * through what it returns.
     */
    public final D getFourth() {
        return this.fourth;
    }

    public final F getSixthField() {
        return this.sixthField;
    }

    public final E getFifth() {
        return this.fifth;
    }

    public final B getSecond() {
        return this.second;
    }

    public final C getThird() {
        return this.third;
    }

    public final G getSeventh() {
        return this.seventh;
    }

    public final H getEighth() {
        return this.eighthValue;
    }

    private final H eighthValue;

    public final A getFirst() {
        return this.first;
    }

    // Formats every value with its formatter and joins them as "(v1, v2, ...)".
    public final String describe(newSession<? super A> session1, newSession<? super B> session2, newSession<? super C> session3, newSession<? super D> session4, newSession<? super E> session5, newSession<? super F> session6, newSession<? super G> session7, newSession<? super H> session8) {
        // All eight formatters are checked before any value is formatted. A null formatter
        // therefore throws a NullPointerException carrying its position label, and no formatter
        // has run yet.
        Intrinsics.checkNotNull(session1, "SA");
        Intrinsics.checkNotNull(session2, "SB");
        Intrinsics.checkNotNull(session3, "SC");
        Intrinsics.checkNotNull(session4, "SD");
        Intrinsics.checkNotNull(session5, "SE");
        Intrinsics.checkNotNull(session6, "SF");
        Intrinsics.checkNotNull(session7, "SG");
        Intrinsics.checkNotNull(session8, "SH");
        StringBuilder sb = new StringBuilder("(");
        // Formatters run in field order, first to eighth, and their strings are joined with a
        // comma and a space. The surrounding StringBuilder calls add the parentheses, not the
        // join.
        sb.append(setSelectedItemPosition.joinToString(setSelectedItemPosition.valueOf(new String[]{session1.format(this.first), session2.format(this.second), session3.format(this.third), session4.format(this.fourth), session5.format(this.fifth), session6.format(this.sixthField), session7.format(this.seventh), session8.format(this.eighthValue)}), ", ", null, null, 0, null, null, 62));
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final String toString() {
        // Each position gets its own formatter from newSession.SessionHolder.valueOf(). The eighth
        // formatter is fetched inline in the describe call.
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
        return describe(session1, session2, session3, session4, session5, session6, session7, newSession.SessionHolder.valueOf());
    }

    /**
     * These getters return the same fields as getFirst through getEighth, so either name gives the
     * same value.
     */
    public final B getSecondValue() {
        return this.second;
    }

    public final E getFifthValue() {
        return this.fifth;
    }

    public final A getFirstValue() {
        return this.first;
    }

    public final G getSeventhValue() {
        return this.seventh;
    }

    public final F getSixthValue() {
        return this.sixthField;
    }

    public final H getEighthValue() {
        return this.eighthValue;
    }

    /**
     * Arguments map in order to the first through eighth values, and nulls are stored as given.
     */
    public createString(A a, B b, C c, D d, E e, F f, G g, H h) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixthField = f;
        this.seventh = g;
        this.eighthValue = h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type check ignores type arguments, so two instances holding equal values are equal
        // whatever generic types they were declared with.
        if (!(obj instanceof createString)) {
            return false;
        }
        createString other = (createString) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this
        // instance's value. The chain stops at the first position that differs.
        return Intrinsics.areEqual(this.first, other.first) && Intrinsics.areEqual(this.second, other.second) && Intrinsics.areEqual(this.third, other.third) && Intrinsics.areEqual(this.fourth, other.fourth) && Intrinsics.areEqual(this.fifth, other.fifth) && Intrinsics.areEqual(this.sixthField, other.sixthField) && Intrinsics.areEqual(this.seventh, other.seventh) && Intrinsics.areEqual(this.eighthValue, other.eighthValue);
    }

    @Override
    public final int hashCode() {
        A a = this.first;
        int i = 0;
        // The hash is ((a*31 + b)*31 + c)... + h, with 0 for each null value, and int overflow
        // wraps silently. For example, if only the seventh value is Integer 1, the result is (0 +
        // 1)*31 = 31. If only the eighth is Integer 5, the result is 5.
        int hashCode = (a != null ? a.hashCode() : 0) * 31;
        B b = this.second;
        int hashCode2 = (hashCode + (b != null ? b.hashCode() : 0)) * 31;
        C c = this.third;
        int hashCode3 = (hashCode2 + (c != null ? c.hashCode() : 0)) * 31;
        D d = this.fourth;
        int hashCode4 = (hashCode3 + (d != null ? d.hashCode() : 0)) * 31;
        E e = this.fifth;
        int hashCode5 = (hashCode4 + (e != null ? e.hashCode() : 0)) * 31;
        F f = this.sixthField;
        int hashCode6 = (hashCode5 + (f != null ? f.hashCode() : 0)) * 31;
        G g = this.seventh;
        int hashCode7 = (hashCode6 + (g != null ? g.hashCode() : 0)) * 31;
        H h = this.eighthValue;
        // The eighth hash is added without a final multiply. Because equals compares the same
        // eight values, equal instances whose values hash consistently get equal hashes.
        if (h != null) {
            i = h.hashCode();
        }
        return hashCode7 + i;
    }

    public final C getThirdValue() {
        return this.third;
    }

    public final D getFourthValue() {
        return this.fourth;
    }
}
