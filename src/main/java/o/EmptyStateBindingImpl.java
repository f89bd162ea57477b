/*
 * Binds an EmptyStateVm's description to the layout's text view. setVm and invalidateAll set dirty
 * bits and request a rebind. executeBindings then reads and clears those bits under the object
 * lock and, if any relevant bit is set, writes getDesc() into the text view. Every reader and
 * writer of mDirtyFlags synchronizes on this, so bits set during a bind are kept for the next
 * pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.R;
import com.app.dream11.social.model.EmptyStateVm;
import com.garmeza.design.textview.D11TextView;

public class EmptyStateBindingImpl extends EmptyStateBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Registers the lottie view at slot 2 of the three-slot bindings array; slots 0 and 1 are
        // the root layout and the text view that the constructor casts.
        sparseIntArray.put(R.id.empty_lottie_view, 2);
    }

    public EmptyStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (D11TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with 2, so the first executeBindings pass sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind and value 1 marks a new vm; executeBindings tests both
            // at once with mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 53 is the only variable id accepted; any other id returns false so the caller knows it
        // was not handled.
        if (53 != variableId) {
            return false;
        }
        setVm((EmptyStateVm) variable);
        return true;
    }

    public void setVm(EmptyStateVm vm) {
        this.viewModel = vm;
        synchronized (this) {
            // OR keeps any pending full-rebind bit set.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String desc;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmptyStateVm emptyStateVm = this.viewModel;
        String vmDesc = null;
        // For example, flags 2 give 2 & 3 = 2, so the text is set, while flags 0 leave the view
        // untouched.
        long changed = dirtyFlags & 3;
        if (changed != 0) {
            // A null vm leads to setText being called with null.
            if (emptyStateVm != null) {
                vmDesc = emptyStateVm.getDesc();
            }
            desc = vmDesc;
        } else {
            desc = null;
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.textView, desc);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
