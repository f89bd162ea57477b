/*
 * Lets an operator short-circuit subscription when its upstream is a Callable. The value is pulled
 * synchronously, mapped to an inner Completable, Maybe or Single source, and that source is
 * subscribed to the caller's observer. The three methods share one shape. A null value completes
 * the observer at once without calling the mapper. A throwable from the call or the mapper is
 * passed to ErrorLogger.log and then signalled as an error. A true result means the observer has
 * already been handled, so the caller must not subscribe it again.
 */
package o;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.maybe.MaybeToObservable;
import io.reactivex.internal.operators.single.SingleToObservable;

import java.util.concurrent.Callable;

/**
 * Subscribes an observer directly when the upstream is a {@link Callable}; each method returns
 * {@code false} when the upstream is not one.
 */
public final class CallableSources {

    /**
     * In the Completable case the inner source subscribes the CompletableObserver as is, with no
     * adapter.
     */
    public static <T> boolean mapCallableToCompletable(Object obj, Function<? super T, ? extends CompletableSource> function, CompletableObserver observer) {
        if (!(obj instanceof Callable)) {
            return false;
        }
        CompletableSource completableSource;
        try {
            Object obj2 = ((Callable) obj).call();
            if (obj2 != null) {
                completableSource = NullChecks.requireNonNull(function.apply((T) obj2), "The mapper returned a null CompletableSource");
            } else {
                completableSource = null;
            }
        } catch (Throwable th) {
            ErrorLogger.log(th);
            // EmptyDisposable.error gives the observer a disposable before the error, so
            // onSubscribe still comes first as the Rx protocol requires.
            EmptyDisposable.error(th, observer);
            return true;
        }
        // Subscribing stays outside the try, so an exception thrown while subscribing reaches the
        // caller instead of being turned into an error signal.
        if (completableSource == null) {
            EmptyDisposable.complete(observer);
        } else {
            completableSource.subscribe(observer);
        }
        return true;
    }

    public static <T, R> boolean mapCallableToMaybe(Object obj, Function<? super T, ? extends MaybeSource<? extends R>> function, Observer<? super R> observer) {
        if (!(obj instanceof Callable)) {
            return false;
        }
        MaybeSource maybeSource;
        try {
            Object obj2 = ((Callable) obj).call();
            if (obj2 != null) {
                maybeSource = NullChecks.requireNonNull(function.apply((T) obj2), "The mapper returned a null MaybeSource");
            } else {
                maybeSource = null;
            }
        } catch (Throwable th) {
            ErrorLogger.log(th);
            EmptyDisposable.error(th, observer);
            return true;
        }
        if (maybeSource == null) {
            EmptyDisposable.complete(observer);
        } else {
            // MaybeToObservable.create adapts the Observer, so a Maybe success reaches it as one
            // item followed by completion.
            maybeSource.subscribe(MaybeToObservable.create(observer));
        }
        return true;
    }

    /**
     * Works like mapCallableToMaybe, but for a SingleSource.
     */
    public static <T, R> boolean mapCallableToSingle(Object obj, Function<? super T, ? extends SingleSource<? extends R>> function, Observer<? super R> observer) {
        if (!(obj instanceof Callable)) {
            return false;
        }
        SingleSource singleSource;
        try {
            Object obj2 = ((Callable) obj).call();
            if (obj2 != null) {
                singleSource = NullChecks.requireNonNull(function.apply((T) obj2), "The mapper returned a null SingleSource");
            } else {
                singleSource = null;
            }
        } catch (Throwable th) {
            ErrorLogger.log(th);
            EmptyDisposable.error(th, observer);
            return true;
        }
        if (singleSource == null) {
            EmptyDisposable.complete(observer);
        } else {
            // The same adapter idea for a Single, whose success likewise arrives as one item and
            // then completion.
            singleSource.subscribe(SingleToObservable.create(observer));
        }
        return true;
    }
}
