/*
 * Exposes one shared applicative instance over HigherKind values, with every operation reducing to
 * ApplicativeInstance.Defaults. The four primitives just, ap, map and flatMap are raw overrides.
 * Each routes through a static helper returning EvalValue and casts the result to HigherKind.
 * Every derived operation passes this instance to its Defaults counterpart, so those derivations
 * call back into the same primitives. Containers and functions are null-checked through Kotlin's
 * Intrinsics, which throws NullPointerException before any delegation, while plain values a and b
 * are not.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicativeInstances {
    /**
     * Created once at class load and returned by every getInstance call; it holds no fields.
     */
    private static final ApplicativeInstance instance = new ApplicativeInstance() {
        // The four static helpers do only null checks and direct delegation, without this
        // instance; the raw overrides below cast their EvalValue results to HigherKind.
        public static <A, B> EvalValue<B> flatMapOf(HigherKind<Object, ? extends A> fa,
                Mapper<? super A, ? extends HigherKind<Object, ? extends B>> f) {
            Intrinsics.checkNotNullParameter(fa, "$this$flatMap");
            Intrinsics.checkNotNullParameter(f, "f");
            return ApplicativeInstance.Defaults.flatMap(fa, f);
        }

        public static <A, B> EvalValue<B> mapOf(HigherKind<Object, ? extends A> fa, Mapper<? super A, ? extends B> f) {
            Intrinsics.checkNotNullParameter(fa, "$this$map");
            Intrinsics.checkNotNullParameter(f, "f");
            return ApplicativeInstance.Defaults.map(fa, f);
        }

        public static <A, B> EvalValue<B> apOf(HigherKind<Object, ? extends A> fa,
                HigherKind<Object, ? extends Mapper<? super A, ? extends B>> ff) {
            Intrinsics.checkNotNullParameter(fa, "$this$ap");
            Intrinsics.checkNotNullParameter(ff, "ff");
            return ApplicativeInstance.Defaults.ap(fa, ff);
        }

        // Unlike the other helpers, the wrapped value is not null-checked here.
        public static <A> EvalValue<A> pureOf(A a) {
            return ApplicativeInstance.Defaults.just(a);
        }

        // Passes this so the default flatten is built from this instance's own primitives.
        @Override
        public <A> HigherKind<Object, A> flatten(HigherKind<Object, ? extends HigherKind<Object, ? extends A>> ffa) {
            Intrinsics.checkNotNullParameter(ffa, "$this$flatten");
            return ApplicativeInstance.Defaults.flatten(this, ffa);
        }

        @Override
        public <A, B> EvalValue<HigherKind<Object, B>> apEval(HigherKind<Object, ? extends A> fa,
                EvalValue<? extends HigherKind<Object, ? extends Mapper<? super A, ? extends B>>> ff) {
            Intrinsics.checkNotNullParameter(fa, "$this$apEval");
            Intrinsics.checkNotNullParameter(ff, "ff");
            return ApplicativeInstance.Defaults.apEval(this, fa, ff);
        }

        // Raw override; the cast relies on the EvalValue returned by Defaults being a HigherKind.
        @Override
        public HigherKind just(Object a) {
            return (HigherKind) pureOf(a);
        }

        @Override
        public HigherKind ap(HigherKind fa, HigherKind ff) {
            return (HigherKind) apOf(fa, ff);
        }

        // Needs no instance, unlike the other derived operations.
        @Override
        public UnitKind<Object> unitKind() {
            return ApplicativeInstance.Defaults.unitKind();
        }

        @Override
        public <A, B> HigherKind<Object, Tuple<A, B>> fproduct(HigherKind<Object, ? extends A> fa,
                Mapper<? super A, ? extends B> f) {
            Intrinsics.checkNotNullParameter(fa, "$this$fproduct");
            Intrinsics.checkNotNullParameter(f, "f");
            return ApplicativeInstance.Defaults.fproduct(this, fa, f);
        }

        // imap takes a forward and a backward mapper; both are null-checked along with fa.
        @Override
        public <A, B> HigherKind<Object, B> imap(HigherKind<Object, ? extends A> fa, Mapper<? super A, ? extends B> f,
                Mapper<? super B, ? extends A> g) {
            Intrinsics.checkNotNullParameter(fa, "$this$imap");
            Intrinsics.checkNotNullParameter(f, "f");
            Intrinsics.checkNotNullParameter(g, "g");
            return ApplicativeInstance.Defaults.imap(this, fa, f, g);
        }

        @Override
        public <A, B> Mapper<HigherKind<Object, ? extends A>, HigherKind<Object, B>> lift(Mapper<? super A, ? extends B> f) {
            Intrinsics.checkNotNullParameter(f, "f");
            return ApplicativeInstance.Defaults.lift(this, f);
        }

        @Override
        public HigherKind map(HigherKind fa, Mapper f) {
            return (HigherKind) mapOf(fa, f);
        }

        // Two mapConst overloads: this one takes the constant first and the container fb second;
        // the next takes the container first. Only the container is null-checked.
        @Override
        public <A, B> HigherKind<Object, A> mapConst(A a, HigherKind<Object, ? extends B> fb) {
            Intrinsics.checkNotNullParameter(fb, "fb");
            return ApplicativeInstance.Defaults.mapConst(this, a, fb);
        }

        @Override
        public <A, B> HigherKind<Object, B> mapConst(HigherKind<Object, ? extends A> fa, B b) {
            Intrinsics.checkNotNullParameter(fa, "$this$mapConst");
            return ApplicativeInstance.Defaults.mapConst(this, fa, b);
        }

        // tupleLeft puts b in the first tuple slot, giving Tuple<B, A>; tupleRight below puts it
        // second.
        @Override
        public <A, B> HigherKind<Object, Tuple<B, A>> tupleLeft(HigherKind<Object, ? extends A> fa, B b) {
            Intrinsics.checkNotNullParameter(fa, "$this$tupleLeft");
            return ApplicativeInstance.Defaults.tupleLeft(this, fa, b);
        }

        @Override
        public <A, B> HigherKind<Object, Tuple<A, B>> tupleRight(HigherKind<Object, ? extends A> fa, B b) {
            Intrinsics.checkNotNullParameter(fa, "$this$tupleRight");
            return ApplicativeInstance.Defaults.tupleRight(this, fa, b);
        }

        // unit and void_ share the same result type, each delegating to its own Defaults method.
        @Override
        public <A> HigherKind<Object, UnitType> unit(HigherKind<Object, ? extends A> fa) {
            Intrinsics.checkNotNullParameter(fa, "$this$unit");
            return ApplicativeInstance.Defaults.unit(this, fa);
        }

        @Override
        public HigherKind flatMap(HigherKind fa, Mapper f) {
            return (HigherKind) flatMapOf(fa, f);
        }

        @Override
        public <A> HigherKind<Object, UnitType> void_(HigherKind<Object, ? extends A> fa) {
            Intrinsics.checkNotNullParameter(fa, "$this$void");
            return ApplicativeInstance.Defaults.void_(this, fa);
        }

        // Widening only loosens the element type from A to its supertype B.
        @Override
        public <B, A extends B> HigherKind<Object, B> widen(HigherKind<Object, ? extends A> fa) {
            Intrinsics.checkNotNullParameter(fa, "$this$widen");
            return ApplicativeInstance.Defaults.widen(this, fa);
        }
    };

    /**
     * Always the same object.
     */
    public static final ApplicativeInstance getInstance() {
        return instance;
    }
}
