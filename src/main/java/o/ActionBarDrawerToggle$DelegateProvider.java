/*
 * Declares the base of an exit-or-continue prompt binding. A subclass passes its three text views,
 * taken from the inflated layout, to the constructor, and implements setViewModel to store the
 * model in the bindable viewModel field.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ExitOrContinueGroupVM;
import com.app.dream11.ui.CustomTextView;

public abstract class ActionBarDrawerToggle$DelegateProvider extends ViewDataBinding {
    @Bindable
    protected ExitOrContinueGroupVM viewModel;
    public final CustomTextView continueClickView;
    public final CustomTextView exitClickView;
    public final CustomTextView titleView;

    public abstract void setViewModel(ExitOrContinueGroupVM exitOrContinueGroupVM);

    protected ActionBarDrawerToggle$DelegateProvider(Object bindingComponent, View root, int localFieldCount, CustomTextView continueClickView, CustomTextView exitClickView, CustomTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.continueClickView = continueClickView;
        this.exitClickView = exitClickView;
        this.titleView = titleView;
    }
}
