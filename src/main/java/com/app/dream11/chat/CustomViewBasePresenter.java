/*
 * Base presenter that holds a view model and two PublishSubjects, one for view events and one for
 * flow states, which the hosting view subscribes to through onResume. onStart creates the view
 * model lazily and hands it to postPageVM. Subclasses emit with postViewEvent and postFlowState
 * and ask for flow results through the listener the view registers. Subscriptions a subclass makes
 * go into a CompositeDisposable that onDestroy disposes.
 */
package com.app.dream11.chat;

import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import o.ErrorLogger;
import o.FlowViewModel;

public abstract class CustomViewBasePresenter<T> {
    /**
     * A PublishSubject keeps nothing for late subscribers, so states or events posted before
     * onResume or after the view detaches are lost.
     */
    private final PublishSubject<FlowState> flowStateSubject = PublishSubject.create();
    private FlowViewModel.FlowStateResultListener flowStateForResultListener;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private T pageVM;

    public T getPageVM() {
        return pageVM;
    }

    public void setPageVM(T vm) {
        pageVM = vm;
    }

    /**
     * An existing view model is kept, so repeated calls or a prior setPageVM do not replace it; a
     * null from initializeVM skips postPageVM.
     */
    public final void onStart() {
        if(getPageVM() == null) {
            setPageVM(initializeVM());
        }
        T vm = getPageVM();
        if(vm != null) {
            postPageVM(vm);
        }
    }

    public abstract T initializeVM();

    protected final CompositeDisposable getCompositeDisposable() {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // created after unSubscribe to let later subscriptions live.
        if (compositeDisposable.isDisposed()) compositeDisposable = new CompositeDisposable();
        return compositeDisposable;
    }

    public final void unSubscribe() {
        try {
            if (!compositeDisposable.isDisposed()) compositeDisposable.dispose();
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    public void postPageVM(T vm) {
    }

    public final void setFlowStateForResultListener(FlowViewModel.FlowStateResultListener flowViewModel) {
        flowStateForResultListener = flowViewModel;
    }

    private final PublishSubject<Object> viewEventSubject = PublishSubject.create();

    public final void postViewEvent(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "viewEvent");
        viewEventSubject.onNext(obj);
    }

    public final void postFlowState(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        flowStateSubject.onNext(flowState);
    }

    /**
     * Returns null whenever no view has registered as listener, e.g. before onAttached or after
     * onDetached, so callers have to check for null.
     */
    protected final Observable<FlowStateResult> postFlowStateForResult(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        return flowStateForResultListener != null ? flowStateForResultListener.postFlowStateForGettingResult(flowState) : null;
    }

    public void onDestroy() {
        unSubscribe();
    }

    /**
     * The two subscriptions go into a separate CompositeDisposable returned to the caller, which
     * owns it; onDestroy does not dispose it. Both streams are observed on the main thread, so
     * consumers run there whatever thread posted.
     */
    public final Disposable onResume(Consumer<Object> consumer, Consumer<FlowState> consumer2) {
        Intrinsics.checkNotNullParameter(consumer, "viewEventConsumer");
        Intrinsics.checkNotNullParameter(consumer2, "flowStateConsumer");
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(
                viewEventSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, e -> {
                    Intrinsics.checkNotNullParameter(this, "this$0");
                    Intrinsics.checkNotNullExpressionValue(e, "it");
                    onErrorOnSubscribe(e);
                }));
        compositeDisposable.add(
                flowStateSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer2, e -> {
                    Intrinsics.checkNotNullParameter(this, "this$0");
                    Intrinsics.checkNotNullExpressionValue(e, "it");
                    onErrorOnSubscribe(e);
                }));
        return compositeDisposable;
    }

    protected final void onErrorOnSubscribe(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "t");
    }
}
