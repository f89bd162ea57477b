package o;

import android.util.SparseIntArray;
import android.view.View;

import com.app.dream11Pro.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerFlagBindingImpl extends ShimmerBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Gives each listed view id its slot in the array from mapBindings; slot 0 holds the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.shimmer_flag_block_1, 1);
        sparseIntArray.put(R.id.shimmer_flag_block_2, 2);
        sparseIntArray.put(R.id.shimmer_flag_block_3, 3);
        sparseIntArray.put(R.id.shimmer_flag_block_4, 4);
    }

    public ShimmerFlagBindingImpl(androidx.databinding.DataBindingComponent root, View view) {
        // 5 is the root plus the four views listed in sViewsWithIds.
        this(root, view, mapBindings(root, view, 5, sIncludes, sViewsWithIds));
    }

    private ShimmerFlagBindingImpl(androidx.databinding.DataBindingComponent root, View view, Object[] objArr) {
        super(root, view, 0, (ShimmerFrameLayout) objArr[0]);
        // All bits are set until invalidateAll replaces them below.
        this.mDirtyFlags = -1L;
        this.shimmerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means "rebind everything" and bit 1 is set by setShimmer; executeBindings
            // masks with 3, so either bit triggers a rebind.
            this.mDirtyFlags = 2L;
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
        boolean z = true;
        // 71 is the same id that setShimmer passes to notifyPropertyChanged; other ids are
        // refused.
        if (71 == variableId) {
            setShimmer((Boolean) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setShimmer(Boolean bool) {
        this.value = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // The flags are read and cleared under the lock, so a change made during binding marks the
        // binding dirty again.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.value;
        long j2 = j & 3;
        // safeUnbox turns a null shimmer into false for the enabled flag; the raw Boolean still
        // goes to bindShimmer.
        boolean z = j2 != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(bool) : false;
        if (j2 != 0) {
            ViewBindingAdapters.setVisible(this.shimmerLayout, bool);
            ViewBindingAdapters.setShimmering(this.shimmerLayout, z);
        }
    }
}
