/*
 * Static helpers giving the applicative operations for Outcome in the higher-kind encoding: pure
 * wraps a value as a success, map maps the value after a cast, and ap and apEval delegate to the
 * OutcomeApply helpers. Every helper except pure rejects null arguments through
 * Checks.paramNotNull before doing any work.
 */
package app;

public interface OutcomeApplicative<L> extends ApplicativeKind<HigherKind<? extends Object, ? extends L>>, OutcomeApply<L> {

    public static final class Ops {
        public static <L, A> Outcome<L, A> pure(A a) {
            return Outcomes.success(a);
        }

        public static <L, A, B> Outcome<L, B> map(HigherKind<? extends HigherKind<Object, ? extends L>, ? extends A> fa, Mapper<? super A, ? extends B> f) {
            Checks.paramNotNull(fa, "$this$map");
            Checks.paramNotNull(f, "f");
            // Precondition: fa must actually be an Outcome, because it is cast directly before
            // mapping.
            return ((Outcome) fa).map(f);
        }

        public static <L, A, B> Outcome<L, B> ap(HigherKind<? extends HigherKind<Object, ? extends L>, ? extends A> fa, HigherKind<? extends HigherKind<Object, ? extends L>, ? extends Mapper<? super A, ? extends B>> ff) {
            Checks.paramNotNull(fa, "$this$ap");
            Checks.paramNotNull(ff, "ff");
            return OutcomeApply.ApplyOps.ap(fa, ff);
        }

        public static <L, A, B> LazyValue<HigherKind<HigherKind<Object, L>, B>> apEval(HigherKind<? extends HigherKind<Object, ? extends L>, ? extends A> fa, LazyValue<? extends HigherKind<? extends HigherKind<Object, ? extends L>, ? extends Mapper<? super A, ? extends B>>> ff) {
            Checks.paramNotNull(fa, "$this$apEval");
            Checks.paramNotNull(ff, "ff");
            return OutcomeApply.ApplyOps.apEval(fa, ff);
        }
    }
}
