/*
 * Binds two optional strings to two text views inside a linear layout, and shows each view only
 * when its string is not blank. Each setter stores its string, sets a dirty bit and requests a
 * rebind. executeBindings then copies and clears the bits under the lock and pushes text and
 * visibility only to the views whose bits were set. invalidateAll marks everything dirty, so the
 * first pass updates both views.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.ui.CustomTextView;

import o.ViewBindingAdapters;

public class GroupChatTitleBinding extends GroupChatTitleBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Bit 1 marks the primary text as changed, bit 2 the secondary text, and bit 4 a full rebind.
     * Starting at -1 sets every bit until the constructor's invalidateAll resets the value to 4.
     */
    private long mDirtyFlags = -1;
    private final CustomTextView primaryTextView;
    private final CustomTextView secondaryTextView;

    public GroupChatTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: slot 0 is the root layout, slot 1 the secondary text view and
        // slot 2 the primary text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private GroupChatTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.secondaryTextView = (CustomTextView) bindings[1];
        this.secondaryTextView.setTag(null);
        this.primaryTextView = (CustomTextView) bindings[2];
        this.primaryTextView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both views receive their values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 80 and 83 go to the primary and secondary setters. Any other id returns false, which
        // tells the caller the variable is not handled here. A value that is not a String fails
        // the cast.
        if (80 == variableId) {
            setPrimaryText((String) variable);
        } else if (83 != variableId) {
            return false;
        } else {
            setSecondaryText((String) variable);
        }
        return true;
    }

    @Override
    public void setPrimaryText(@androidx.annotation.Nullable String PrimaryTextValue) {
        this.primaryTextValue = PrimaryTextValue;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(@androidx.annotation.Nullable String SecondaryTextValue) {
        this.secondaryTextValue = SecondaryTextValue;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock means a setter that runs during this pass
            // sets its bit again and causes another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String primaryText = this.primaryTextValue;
        String secondaryText = this.secondaryTextValue;
        boolean secondaryVisible = false;
        // Mask 5 picks bit 1 or the full-rebind bit 4. For example, flags of 2 give 0 here and 2
        // for mask 6, so only the secondary view is touched.
        long primaryFlags = 5L & dirtyFlags;
        // Visibility is computed only for a view that will be updated, and a blank string hides
        // that view.
        boolean primaryVisible = primaryFlags != 0L ? !StringChecks.isBlank(primaryText) : false;
        long secondaryFlags = dirtyFlags & 6L;
        if (secondaryFlags != 0L) {
            secondaryVisible = !StringChecks.isBlank(secondaryText);
        }
        if (secondaryFlags != 0L) {
            TextViewBindingAdapter.setText(this.secondaryTextView, secondaryText);
            ViewBindingAdapters.setVisible(this.secondaryTextView, Boolean.valueOf(secondaryVisible));
        }
        if (primaryFlags != 0L) {
            TextViewBindingAdapter.setText(this.primaryTextView, primaryText);
            ViewBindingAdapters.setVisible(this.primaryTextView, Boolean.valueOf(primaryVisible));
        }
    }

    @Override // core.GroupChatTitleBindingBase
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark anything dirty.
        return false;
    }
}
