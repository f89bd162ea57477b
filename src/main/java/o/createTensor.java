/*
 * Holds six values of independent types as an immutable tuple, with value equality, hashing and
 * text output built from all six. Each value is stored once by the constructor and read back
 * through both the positional getters and the componentN accessors. show renders each slot through
 * a caller-supplied newSession renderer, and toString uses forAny renderers for all slots. Nulls
 * are allowed in any slot and are handled by equals and hashCode.
 */
package o;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class createTensor<A, B, C, D, E, F>
        implements OnnxJavaType<OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends OnnxJavaType<? extends Object, ? extends A>, ? extends B>, ? extends C>, ? extends D>, ? extends E>, F> {
    /**
     * Final fields set only in the constructor, so an instance never changes after creation; any
     * of them may be null.
     */
    private final A first;
    private final B second;
    private final C third;
    private final D fourth;
    private final E fifth;
    private final F sixth;

    public createTensor(A a, B b, C c, D d, E e, F f) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
    }

    public final F getSixth() {
        return this.sixth;
    }

    public final D getFourth() {
        return this.fourth;
    }

    public final A getFirst() {
        return this.first;
    }

    public final C getThird() {
        return this.third;
    }

    public final E getFifth() {
        return this.fifth;
    }

    public final B getSecond() {
        return this.second;
    }

    /**
     * Every renderer must be non-null: checkNotNullParameter throws on a null one, naming it SA to
     * SF. The six rendered strings are built in order A to F, joined with the ", " separator and
     * wrapped in parentheses.
     */
    public final String show(newSession<? super A> newSessionA, newSession<? super B> newSessionB, newSession<? super C> newSessionC, newSession<? super D> newSessionD, newSession<? super E> newSessionE, newSession<? super F> newSessionF) {
        Intrinsics.checkNotNullParameter(newSessionA, "SA");
        Intrinsics.checkNotNullParameter(newSessionB, "SB");
        Intrinsics.checkNotNullParameter(newSessionC, "SC");
        Intrinsics.checkNotNullParameter(newSessionD, "SD");
        Intrinsics.checkNotNullParameter(newSessionE, "SE");
        Intrinsics.checkNotNullParameter(newSessionF, "SF");
        StringBuilder sb = new StringBuilder("(");
        sb.append(setSelectedItemPosition.joinToString(CollectionsKt.listOf(new String[]{newSessionA.show(this.first), newSessionB.show(this.second), newSessionC.show(this.third), newSessionD.show(this.fourth), newSessionE.show(this.fifth), newSessionF.show(this.sixth)}), ", ", null, null, 0, null, null, 62));
        sb.append(")");
        return sb.toString();
    }

    @Override
    public String toString() {
        // Each slot gets its own newSession.Companion.forAny() renderer, so toString gives the
        // same parenthesised layout as show without the caller choosing any formatting.
        newSession.Companion sessionHolder = newSession.INSTANCE;
        newSession<Object> showA = newSession.Companion.forAny();
        newSession.Companion sessionHolder2 = newSession.INSTANCE;
        newSession<Object> showB = newSession.Companion.forAny();
        newSession.Companion sessionHolder3 = newSession.INSTANCE;
        newSession<Object> showC = newSession.Companion.forAny();
        newSession.Companion sessionHolder4 = newSession.INSTANCE;
        newSession<Object> showD = newSession.Companion.forAny();
        newSession.Companion sessionHolder5 = newSession.INSTANCE;
        newSession<Object> showE = newSession.Companion.forAny();
        newSession.Companion sessionHolder6 = newSession.INSTANCE;
        return show(showA, showB, showC, showD, showE, newSession.Companion.forAny());
    }

    /**
     * The componentN accessors return the same fields as the positional getters, which is the
     * naming Kotlin destructuring uses.
     */
    public final C component3() {
        return this.third;
    }

    public final B component2() {
        return this.second;
    }

    public final E component5() {
        return this.fifth;
    }

    public final F component6() {
        return this.sixth;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be a createTensor
        // whose six fields all match by Intrinsics.areEqual, where two nulls count as equal.
        if (this != obj) {
            // Type parameters are erased, so only the field values decide equality, not the
            // declared types.
            if (obj instanceof createTensor) {
                createTensor other = (createTensor) obj;
                if (Intrinsics.areEqual(this.first, other.first) && Intrinsics.areEqual(this.second, other.second) && Intrinsics.areEqual(this.third, other.third) && Intrinsics.areEqual(this.fourth, other.fourth) && Intrinsics.areEqual(this.fifth, other.fifth) && Intrinsics.areEqual(this.sixth, other.sixth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A a = this.first;
        // Null fields count as 0, which keeps hashCode consistent with equals treating two nulls
        // as equal.
        int hashCode = a != null ? a.hashCode() : 0;
        B b = this.second;
        int hashCode2 = b != null ? b.hashCode() : 0;
        C c = this.third;
        int hashCode3 = c != null ? c.hashCode() : 0;
        D d = this.fourth;
        int hashCode4 = d != null ? d.hashCode() : 0;
        E e = this.fifth;
        int hashCode5 = e != null ? e.hashCode() : 0;
        F f = this.sixth;
        // Polynomial hash with multiplier 31 in wrapping int arithmetic. Example: first hashes to
        // 1 and the rest are 0 or null, giving 31^5 = 28629151.
        return (((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + (f != null ? f.hashCode() : 0);
    }

    public final D component4() {
        return this.fourth;
    }

    public final A component1() {
        return this.first;
    }
}
