package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
        sparseIntArray.put(2131362909, 1);
        sparseIntArray.put(2131363795, 2);
        sparseIntArray.put(2131363805, 3);
        sparseIntArray.put(2131363812, 4);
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
