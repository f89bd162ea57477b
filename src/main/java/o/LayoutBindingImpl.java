/*
 * Binds a layout that has no variables. The constructor maps the root and four fixed rows into the
 * bindings array. The dirty-flag cycle only records whether a rebind is pending, since
 * executeBindings writes nothing to the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.dream11Pro.R;

public class LayoutBindingImpl extends common.EmptyLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Rows go to slots 1 to 4, and slot 0 holds the root ConstraintLayout, which is why
        // mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.static_row_1, 1);
        sViewsWithIds.put(R.id.static_row_2, 2);
        sViewsWithIds.put(R.id.static_row_3, 3);
        sViewsWithIds.put(R.id.static_row_4, 4);
    }

    public LayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private LayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Runs after the root's tag is cleared and marks the root view as belonging to this
        // binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables; hasPendingBindings reports
            // true until executeBindings resets the flags to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is the whole binding step; no view is touched.
            this.mDirtyFlags = 0;
        }
    }
}
