/*
 * Fragment base that forwards messages to its host screen when the host is a BaseActivity, and
 * owns a CompositeDisposable for subclasses that is disposed when the fragment is destroyed.
 */
package com.alralin.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {

    private CompositeDisposable disposables = new CompositeDisposable();

    public BaseFragment() {
    }

    protected final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    private final BaseActivity<?> getBaseActivity() {
        FragmentActivity activity = this.getActivity();
        // Null when the fragment is detached or the host is another activity type, and then
        // showMessage does nothing.
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    public final void showMessage(String mMessage) {
        if (this.getBaseActivity() == null) {
            return;
        }
        BaseActivity<?> baseActivity = this.getBaseActivity();
        if (baseActivity != null) {
            // setupHomeUp runs here and again inside the activity's setMessage; it only sets the
            // same two display flags to true.
            baseActivity.setupHomeUp();
        }
        baseActivity = this.getBaseActivity();
        if (baseActivity != null) {
            baseActivity.showMessage(mMessage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After dispose, the container disposes anything added later at once, so subscriptions
        // made after destroy do not stay alive.
        this.disposables.dispose();
    }
}
