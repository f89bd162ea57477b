/*
 * Binds an ActionModeViewModel to a layout with a title, a message and three clickable text views.
 * The title comes from a fixed string resource, the message is formatted from the view model's
 * message argument, and clicks are passed to the view model's listener. A state change sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under a
 * lock and updates only what they mark. Each click listener carries an id (1 select, 2 clear, 3
 * action), and _internalCallbackOnClick routes that id to the matching listener call.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

public class ActionModeBinding extends ActionModeLayoutBinding implements BindingClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = null;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; any nonzero value means a rebind
     * is still pending.
     */
    private long mDirtyFlags = -1;

    @Override
    public void executeBindings() {
        long j;
        long j2 = 0;
        // The flags are read and cleared together under the lock, so a change made during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActionModeViewModel viewModel = this.mViewModel;
        String text = null;
        // Mask 3 recomputes the message when either bit is set; with a null view model, a null
        // argument is passed to the format string.
        if ((j & 3) != 0) {
            if (viewModel != null) {
                text = viewModel.getMessageArg();
            }
            text = this.messageView.getResources().getString(R.string.action_mode_message, text);
        }
        // The title and click listeners depend only on bit 2, so they are set after invalidateAll
        // and not on each view model change.
        if ((j & 2) != j2) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, this.titleView.getResources().getString(R.string.action_mode_title));
            this.actionView.setOnClickListener(this.mCallback3);
            this.selectView.setOnClickListener(this.mCallback1);
            this.clearView.setOnClickListener(this.mCallback2);
        }
        if ((j & 3) != j2) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, text);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ActionModeViewModel.Listener listener;
        // The ids come from the BindingClickListener instances built in the constructor; a null
        // view model or listener makes the click do nothing.
        if (i != 1) {
            if (i != 2) {
                ActionModeViewModel viewModel;
                if (i == 3 && (viewModel = this.mViewModel) != null && (listener = viewModel.getListener()) != null) {
                    listener.onActionClick();
                }
            } else {
                ActionModeViewModel viewModel = this.mViewModel;
                if (!(viewModel == null || (listener = viewModel.getListener()) == null)) {
                    listener.onClearClick(viewModel.getClearValue());
                }
            }
        } else {
            ActionModeViewModel viewModel2 = this.mViewModel;
            if (!(viewModel2 == null || (listener = viewModel2.getListener()) == null)) {
                listener.onSelectClick(viewModel2.getSelectValue());
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 2 still refreshes the message, because the message check masks with
            // 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public ActionModeBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ActionModeBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr holds the six views found by mapBindings, with index 0 being the root layout.
        super(dataBindingComponent, view, 0, (D11TextView) objArr[2], (D11TextView) objArr[1], (D11TextView) objArr[5], (D11TextView) objArr[3], (D11TextView) objArr[4]);
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.actionView.setTag(null);
        this.selectView.setTag(null);
        this.clearView.setTag(null);
        setRootTag(view);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback1 = new BindingClickListener(this, 1);
        // This runs last so that the first binding pass sets the title, the listeners and the
        // message.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 87 is accepted; any other id returns false to show it was not handled.
        if (87 != i) {
            return false;
        }
        setViewModel((ActionModeViewModel) obj);
        return true;
    }

    public void setViewModel(ActionModeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 alone refreshes the message without rebinding the title or the listeners.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
