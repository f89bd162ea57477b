/*
 * Binds a click listener to a text view inside a scroll view, tracking pending work in a
 * dirty-flag mask. Setting the listener, directly or through setVariable, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets the mask to 0x2. executeBindings copies and clears
 * the mask under the lock, then applies the listener if either bit was set.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.ui.CustomTextView;

public class ScrollingTextBindingImpl extends common.ClickableTextBinding {

    /**
     * Starts at -1 so that every bit is set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ScrollingTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The mapped views are the root scroll view at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    private ScrollingTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
        );
        ((ScrollView) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 0x2, which executeBindings handles the same way
            // as 0x1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            // Any other id returns false, telling the caller that this binding did not take the
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
    }

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
