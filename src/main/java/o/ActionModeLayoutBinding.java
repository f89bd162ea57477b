package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

/**
 * The data-binding base of the action-mode bar ({@link ActionModeBinding}): a title, a message and the
 * action, select and clear texts, bound to an {@link ActionModeViewModel}. The views come in the order
 * that the generated {@code ActionModeBinding} passes them.
 */
public abstract class ActionModeLayoutBinding extends ViewDataBinding {
    public final D11TextView messageView;
    public final D11TextView titleView;
    public final D11TextView clearView;
    public final D11TextView actionView;
    public final D11TextView selectView;
    @Bindable
    protected ActionModeViewModel mViewModel;

    protected ActionModeLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            D11TextView messageView, D11TextView titleView, D11TextView clearView, D11TextView actionView,
            D11TextView selectView) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = messageView;
        this.titleView = titleView;
        this.clearView = clearView;
        this.actionView = actionView;
        this.selectView = selectView;
    }

    public abstract void setViewModel(ActionModeViewModel viewModel);
}
