package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.app.dream11Pro.R;

/**
 * The layout declares no variables; the binding only tags the root and tracks a dirty flag.
 */
public class LinearBindingImpl extends common.EmptyLayoutBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Gives each listed view id its slot after the root at index 0; 5 in mapBindings counts
        // these.
        sparseIntArray.put(R.id.static_row_1, 1);
        sparseIntArray.put(R.id.static_row_5, 2);
        sparseIntArray.put(R.id.static_row_2, 3);
        sparseIntArray.put(R.id.static_row_6, 4);
    }

    public LinearBindingImpl(androidx.databinding.DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 5, sIncludes, sViewsWithIds));
    }

    private LinearBindingImpl(androidx.databinding.DataBindingComponent root, View view, Object[] objArr) {
        super(root, view, 0);
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // There is a single dirty bit, since nothing is bound.
            this.mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing to bind, so clearing the flag is the whole step.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
