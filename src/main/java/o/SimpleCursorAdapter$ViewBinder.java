/*
 * Hooks into the subscription lifecycle of an upstream source. Each subscriber is wrapped in
 * RxJava's DisposableLambdaObserver, built from the given Consumer and Action. The Consumer
 * receives the Disposable when the subscription starts, and the Action runs when the subscriber
 * disposes.
 */
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.DisposableLambdaObserver;

public final class SimpleCursorAdapter$ViewBinder<T>
        extends setCursorToStringConverter<T, T>
{

    private final Consumer<? super Disposable> callback;
    private final Action listener;

    public SimpleCursorAdapter$ViewBinder(TextViewCompat$Api17Impl<T> source, Consumer<? super Disposable> callback, Action listener)
    {
        super(source);
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    protected void $values(Observer<? super T> observer)
    {
        // The wrapper goes to whatever the inherited invoke field holds, not to the raw observer.
        this.invoke.subscribe(new DisposableLambdaObserver<>(observer, this.callback, this.listener));
    }

}
