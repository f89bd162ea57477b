/*
 * Data-binding class for a pager item whose image view shows the image resource of a
 * PagerBindingModel. Construction maps the root into four binding slots and passes the Lottie
 * view, image view and pager to LottiePagerBinding, then marks everything dirty. setInvoker
 * records the model and sets a dirty bit. executeBindings later reads and clears the bits under
 * the lock and updates the image when either bit is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.app.dream11.ui.lottieview.Dream11LottieAnimationView;
import com.app.dream11Pro.R;

public class ItemSelectedBinding extends LottiePagerBinding {
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are found by ID; slots 0 and 1 come from the layout's own binding
        // tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager_animation_lottie, 2);
        sViewsWithIds.put(R.id.pager_animation_pager, 3);
    }

    /**
     * Bit 0x1 means the invoker changed and bit 0x2 means a full invalidation; starting at -1,
     * with all bits set, keeps hasPendingBindings true until the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private long dirtyFlags = -1;
    public ItemSelectedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Dream11LottieAnimationView) bindings[2]
            , (ImageView) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 62 is the only variable ID this binding answers to; any other ID returns false so the
        // caller knows the variable was not handled.
        if (62 == variableId) {
            setInvoker((PagerBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvoker(PagerBindingModel Invoker) {
        // itemInvoker is an inherited field, and executeBindings reads it without the lock.
        this.itemInvoker = Invoker;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PagerBindingModel invoker = this.itemInvoker;
        // It stays 0 when the invoker is null, so in that case the image view is given resource 0.
        int invokerImageRes = 0;

        // Example: after only setInvoker the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // image is refreshed; with no bits set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (invoker != null) {
                    invokerImageRes = invoker.getImageRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setImageResource(this.imageView, invokerImageRes);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
