package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;

/**
 * The binding of a tab's list with its action text: the list, the action text and the
 * {@link TabReselectedViewModel} bound to them.
 */
public abstract class BaseTabReselectedBinding extends ViewDataBinding {
    public final DreamRecyclerView recyclerView;
    public final D11TextView actionText;

    @Bindable
    protected TabReselectedViewModel viewModel;

    protected BaseTabReselectedBinding(Object bindingComponent, View root, int localFieldCount, DreamRecyclerView recyclerView, D11TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.actionText = actionText;
    }
}
