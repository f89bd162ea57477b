/*
 * Data-binding class for a shimmer layout: it maps the layout's views into binding slots and shows
 * or hides the root shimmer layout from a nullable Boolean value. Dirty bit 1 marks a changed
 * value and bit 2 marks a full invalidation; setters set bits and request a rebind, and
 * executeBindings clears the bits and pushes the value to ShimmerBindingAdapter when either bit
 * was set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerLayoutBindingImpl extends ShimmerLayoutBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigns four view ids to binding slots 1–4; slot 0 is the root, so mapBindings is asked for
     * five slots.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ShimmerFrameLayout shimmerFrameLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.shimmer_effect_body, 1);
        sViewsWithIds.put(R.id.shimmer_body_view, 2);
        sViewsWithIds.put(R.id.shimmer_view, 3);
        sViewsWithIds.put(R.id.shimmer_double_body_view, 4);
    }

    public ShimmerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The bits are cleared from -1 and then set to 2 by invalidateAll, so the first
     * executeBindings always applies the value.
     */
    private ShimmerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.shimmerFrameLayout = (ShimmerFrameLayout) bindings[0];
        // Clearing the root's tag lets setRootTag attach this binding to the root view.
        this.shimmerFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 34 is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setValue((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setValue(Boolean value) {
        this.value = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Flags are read and cleared under the lock so a change arriving during binding marks a fresh
     * rebind instead of being lost.
     */
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean value2 = this.value;
        // A null value unboxes to false, so the layout is hidden while the value is unset.
        boolean z = (dirtyFlags & 3) != 0 ? safeUnbox(value2) : false;
        if ((dirtyFlags & 3) != 0) {
            ShimmerBindingAdapter.setShimmerVisible(this.shimmerFrameLayout, z);
            ShimmerBindingAdapter.setShimmerValue(this.shimmerFrameLayout, value2);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
