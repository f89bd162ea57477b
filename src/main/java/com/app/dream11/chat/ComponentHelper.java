/*
 * Hosts a data-bound layout inside the given ViewGroup and connects it to a presenter whose view
 * model, view events and flow states drive what is shown. The constructor inflates the layout,
 * asks the subclass for its presenter, adds the root view and calls the presenter's onStart.
 * Attaching and detaching the container then start and stop the presenter's event streams. While
 * attached, the helper is the presenter's result listener and forwards flow states to the
 * BaseActivity reached by unwrapping the view's context.
 */
package com.app.dream11.chat;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import o.FlowViewModel;

public abstract class ComponentHelper<T> implements FlowViewModel.FlowStateResultListener {

    private final ViewGroup component;

    public ComponentHelper(ViewGroup component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
        // initView and getScreenPresenter call abstract hooks here, before the subclass
        // constructor body runs, so getLayout and getScreenPresenter cannot rely on fields the
        // subclass sets in its own constructor.
        this.initView();

        this.presenter = this.getScreenPresenter();
        // initView inflated the layout with no parent, so the root is attached to the container
        // only at this point.
        component.addView(this.rootBinding != null ? this.rootBinding.getRoot() : null);
        if (this.presenter != null) {
            // onStart only prepares and posts the view model; the view-event and flow-state
            // streams are not subscribed until the container is attached.
            this.presenter.onStart();
        }

        // Attach and detach of the container drive onAttached and onDetached, so a helper whose
        // container is removed and added again subscribes again each time.
        component.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                onDetached();

            }

            @Override
            public void onViewAttachedToWindow(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                onAttached();
            }
        });
    }

    public final ViewGroup getComponent() {
        return component;
    }

    private ViewDataBinding rootBinding;

    protected final ViewDataBinding getRootBinding() {
        return rootBinding;
    }

    protected final void setRootBinding(ViewDataBinding viewDataBinding) {
        rootBinding = viewDataBinding;
    }

    private CustomViewBasePresenter<T> presenter;

    public final CustomViewBasePresenter<T> getPresenter() {
        return presenter;
    }

    public final void setPresenter(CustomViewBasePresenter<T> customViewBasePresenter) {
        presenter = customViewBasePresenter;
    }

    /**
     * Holds the subscriptions returned by the presenter's onResume in onAttached; it is disposed
     * in onDetached.
     */
    private Disposable disposable;

    public final Disposable getDisposable$app_proProdRelease() {
        return disposable;
    }

    public final void setDisposable$app_proProdRelease(Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * Order matters: the listener is set before anything else so the presenter can request flow
     * results, the current view model is pushed into the binding, and only then are the event
     * streams subscribed.
     */
    protected final void onAttached() {
        CustomViewBasePresenter<T> customViewBasePresenter = presenter;
        if (customViewBasePresenter != null) {
            customViewBasePresenter.setFlowStateForResultListener(this);
        }
        CustomViewBasePresenter<T> customViewBasePresenter2 = presenter;
        onPageVMUpdate(customViewBasePresenter2 != null ? customViewBasePresenter2.getPageVM() : null);
        // A new subscription is made on every attach and replaces the stored reference, so the one
        // from an earlier attach is released only by the onDetached that came before it.
        disposable = presenter != null ? presenter.onResume(viewEven -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullExpressionValue(viewEven, "it");
            onViewEvent(viewEven);
        }, flowState -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullExpressionValue(flowState, "it");
            onFlowStateChange(flowState);
        }) : null;
    }

    /**
     * Flow states are executed by the hosting activity; if unwrapContext yields null, nothing is
     * performed.
     */
    protected final void onFlowStateChange(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        Context context = unwrapContext(component.getContext());
        BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (baseActivity != null) {
            baseActivity.performFlowOperation(flowState);
        }
    }

    /**
     * Follows getBaseContext through ContextWrapper layers until a BaseActivity is reached, e.g. a
     * ContextThemeWrapper around the activity takes one step. The result is cast to BaseActivity,
     * so a chain ending on any other non-null context throws ClassCastException instead of
     * returning it.
     */
    public final Context unwrapContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context baseContext = context;
        while (!(baseContext instanceof BaseActivity) && (baseContext instanceof ContextWrapper)) {
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "context as ContextWrapper).baseContext");
        }
        return (BaseActivity)baseContext;
    }

    public abstract int getLayout();

    /**
     * Inflates with no parent and attachToRoot false; the constructor adds the root to the
     * container.
     */
    public final void initView() {
        rootBinding = DataBindingUtil.inflate(LayoutInflater.from(component.getContext()), getLayout(), null, false);
    }

    public abstract int getBindingVariableId();

    public final ViewDataBinding getRootViewBinding() {
        return rootBinding;
    }

    /**
     * Default does nothing; subclasses override it to react to events posted through the
     * presenter's postViewEvent, delivered on the main thread.
     */
    public void onViewEvent(Object o) {
        Intrinsics.checkNotNullParameter(o, "o");
    }

    public abstract CustomViewBasePresenter<T> getScreenPresenter();

    /**
     * An id of zero or below turns binding off, so a subclass with no layout variable can return 0
     * and the view model is then ignored here.
     */
    public void onPageVMUpdate(T vm) {
        if (getBindingVariableId() > 0 && rootBinding != null) {
            rootBinding.setVariable(getBindingVariableId(), vm);
        }
    }

    /**
     * Returns null when no activity is found, and the presenter's postFlowStateForResult passes
     * that null on to its caller.
     */
    @Override
    public Observable<FlowStateResult> postFlowStateForGettingResult(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        Context context = unwrapContext(component.getContext());
        BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
        return baseActivity != null ? baseActivity.performFlowOperationForResult(flowState) : null;
    }

    @Override
    public void postFlowStateResult(FlowStateResult flowStateResult) {

    }

    /**
     * The listener is cleared first so the presenter can no longer reach this helper, then the
     * presenter's own subscriptions are disposed through onDestroy, then the streams opened in
     * onAttached.
     */
    protected void onDetached() {
        if (presenter != null) presenter.setFlowStateForResultListener(null);
        if (presenter != null) presenter.onDestroy();
        if (disposable != null) disposable.dispose();
    }
}
