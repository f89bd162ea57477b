/*
 * Declares an applicative over Kind<Kind<Object, L>, A> whose error type is L, with static default
 * implementations in DefaultImpls. Most helpers pass their reference parameters through
 * NullChecks.checkParameter under their own names. They then forward either to
 * MonadError.DefaultImpls, handing the applicative along, or to Functor.DefaultImpls, which takes
 * no instance. raiseError builds its result directly with Eithers.left, and fold and foldLeft
 * forward their arguments unchecked.
 */
package o;

public interface Applicative<L> extends MonadError<Kind<? extends Object, ? extends L>, L>, Functor<L> {
    final class DefaultImpls {
        /**
         * Puts the error value on the left side of an Either; A only fixes the type of the right
         * side.
         */
        public static <L, A> Either<L, A> raiseError(L value) {
            return Eithers.left(value);
        }

        public static <L, A, B> Kind<Kind<Object, L>, A> apTap(Applicative<L> applicative, A value,
                Kind<? extends Kind<Object, ? extends L>, ? extends B> fb) {
            NullChecks.checkParameter(fb, "fb");
            // Applicative extends MonadError, so this raw cast cannot fail for a non-null
            // instance; it only drops the type arguments, and the same holds for each forwarding
            // call below.
            return MonadError.DefaultImpls.apTap((MonadError) applicative, value, fb);
        }

        public static <L, A, B> Kind<Kind<Object, L>, B> imap(Applicative<L> applicative,
                Kind<? extends Kind<Object, ? extends L>, ? extends A> $this$imap,
                Function1<? super A, ? extends B> f, Function1<? super B, ? extends A> g) {
            NullChecks.checkParameter($this$imap, "$this$imap");
            NullChecks.checkParameter(f, "f");
            NullChecks.checkParameter(g, "g");
            return MonadError.DefaultImpls.imap((MonadError) applicative, $this$imap, f, g);
        }

        public static <L, A, B> Either<L, B> ap(Applicative<L> applicative,
                Kind<? extends Kind<Object, ? extends L>, ? extends A> $this$ap,
                Kind<? extends Kind<Object, ? extends L>, ? extends Function1<? super A, ? extends B>> ff) {
            NullChecks.checkParameter($this$ap, "$this$ap");
            NullChecks.checkParameter(ff, "ff");
            // ap goes to Functor.DefaultImpls without the applicative argument, so its Either
            // result is computed from the receiver and ff alone.
            return Functor.DefaultImpls.ap($this$ap, ff);
        }

        public static <L, A, B> Function1<Kind<? extends Kind<Object, ? extends L>, ? extends A>, Kind<Kind<Object, L>, B>> lift(Applicative<L> applicative,
                Function1<? super A, ? extends B> f) {
            NullChecks.checkParameter(f, "f");
            // Only f is checked here; the Kind argument of the returned function arrives later,
            // when that function is called.
            return MonadError.DefaultImpls.lift((MonadError) applicative, f);
        }

        public static <L, A> Kind<Kind<Object, L>, Unit> unit(Applicative<L> applicative,
                Kind<? extends Kind<Object, ? extends L>, ? extends A> $this$unit) {
            NullChecks.checkParameter($this$unit, "$this$unit");
            return MonadError.DefaultImpls.unit((MonadError) applicative, $this$unit);
        }

        public static <L, A, B> Kind<Kind<Object, L>, B> mapConst(Applicative<L> applicative,
                Kind<? extends Kind<Object, ? extends L>, ? extends A> $this$mapConst, B value) {
            NullChecks.checkParameter($this$mapConst, "$this$mapConst");
            // value is forwarded without a null check, unlike the receiver.
            return MonadError.DefaultImpls.mapConst((MonadError) applicative, $this$mapConst, value);
        }

        public static <L, A> Either<L, A> pure(A value) {
            // No instance is passed on; the result depends only on the value.
            return Functor.DefaultImpls.pure(value);
        }

        public static <L, A, B> Either<L, B> map(Kind<? extends Kind<Object, ? extends L>, ? extends A> $this$map,
                Function1<? super A, ? extends B> f) {
            NullChecks.checkParameter($this$map, "$this$map");
            NullChecks.checkParameter(f, "f");
            return Functor.DefaultImpls.map($this$map, f);
        }

        public static <L, F, A> Object fold(Applicative<L> applicative, MonadError<F, Throwable> monadError,
                Function1<? super Continuation<? super A>, ? extends Object> block,
                Continuation<? super Kind<? extends F, ? extends A>> continuation) {
            // The Object return follows the suspend convention for block and continuation: it is
            // either the resulting Kind or the coroutine suspension marker.
            return MonadError.DefaultImpls.fold((MonadError) applicative, monadError, block, continuation);
        }

        public static <L, A> Object foldLeft(Applicative<L> applicative,
                Function1<? super Throwable, ? extends L> errorMapper,
                Function1<? super Continuation<? super A>, ? extends Object> block,
                Continuation<? super Kind<? extends Kind<Object, ? extends L>, ? extends A>> continuation) {
            // errorMapper turns a Throwable into the error type L; none of these parameters is
            // null-checked before forwarding.
            return MonadError.DefaultImpls.foldLeft((MonadError) applicative, errorMapper, block, continuation);
        }

        public static <L, A> Kind<Kind<Object, L>, Unit> asVoid(Applicative<L> applicative,
                Kind<? extends Kind<Object, ? extends L>, ? extends A> $this$void) {
            NullChecks.checkParameter($this$void, "$this$void");
            return MonadError.DefaultImpls.asVoid((MonadError) applicative, $this$void);
        }

        public static <L, A, B> Kind<Kind<Object, L>, Tuple2<A, B>> tupleRight(Applicative<L> applicative,
                Kind<? extends Kind<Object, ? extends L>, ? extends A> $this$tupleRight, B value) {
            NullChecks.checkParameter($this$tupleRight, "$this$tupleRight");
            // The result pairs the wrapped value first and the given value second, as Tuple2<A,
            // B>; tupleLeft below reverses that order.
            return MonadError.DefaultImpls.tupleRight((MonadError) applicative, $this$tupleRight, value);
        }

        public static <L, A, B> Eval<Kind<Kind<Object, L>, B>> apEval(Applicative<L> applicative,
                Kind<? extends Kind<Object, ? extends L>, ? extends A> $this$apEval,
                Eval<? extends Kind<? extends Kind<Object, ? extends L>, ? extends Function1<? super A, ? extends B>>> ff) {
            NullChecks.checkParameter($this$apEval, "$this$apEval");
            NullChecks.checkParameter(ff, "ff");
            // ff arrives inside an Eval and the result is an Eval of the resulting Kind, computed
            // by Functor.DefaultImpls without the instance.
            return Functor.DefaultImpls.apEval($this$apEval, ff);
        }

        public static <L, B, A extends B> Kind<Kind<Object, L>, B> widen(Applicative<L> applicative,
                Kind<? extends Kind<Object, ? extends L>, ? extends A> $this$widen) {
            NullChecks.checkParameter($this$widen, "$this$widen");
            // The bound A extends B lets the result be typed with the supertype B.
            return MonadError.DefaultImpls.widen((MonadError) applicative, $this$widen);
        }

        public static <L, A, B> Kind<Kind<Object, L>, Tuple2<B, A>> tupleLeft(Applicative<L> applicative,
                Kind<? extends Kind<Object, ? extends L>, ? extends A> $this$tupleLeft, B value) {
            NullChecks.checkParameter($this$tupleLeft, "$this$tupleLeft");
            return MonadError.DefaultImpls.tupleLeft((MonadError) applicative, $this$tupleLeft, value);
        }

        public static <L, A, B> Kind<Kind<Object, L>, Tuple2<A, B>> fproduct(Applicative<L> applicative,
                Kind<? extends Kind<Object, ? extends L>, ? extends A> $this$fproduct,
                Function1<? super A, ? extends B> f) {
            NullChecks.checkParameter($this$fproduct, "$this$fproduct");
            NullChecks.checkParameter(f, "f");
            // f is checked along with the receiver, and the result pairs each wrapped value with
            // what f gives, as Tuple2<A, B>.
            return MonadError.DefaultImpls.fproduct((MonadError) applicative, $this$fproduct, f);
        }
    }
}
