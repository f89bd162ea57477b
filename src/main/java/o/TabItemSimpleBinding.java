/*
 * Binds a plain tab row with no highlight. setItem stores an item and marks it dirty, and each
 * scheduled executeBindings pass copies its icon tint and title onto the icon and title views.
 * dirtyFlags is shared between the setters and the binding pass, and every access to it
 * synchronizes on the binding. A click on the container reaches _internalCallbackOnClick through a
 * BindingClickListener with source id 1, which passes the item to its listener when both are
 * present.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.ui.CustomTextView;
import com.instabug.all.R;

public class TabItemSimpleBinding extends BaseTabItemSimpleBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Bit 0: item changed, bit 1: full rebind requested.
    private long dirtyFlags;
    private final View.OnClickListener clickCallback;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Maps the divider view id to slot 4 so mapBindings fills that slot, even though no field
        // keeps the divider.
        viewsWithIds.put(R.id.divider, 4);
    }

    public TabItemSimpleBinding(DataBindingComponent bindingComponent, View root) {
        // The 5-slot array holds the root LinearLayout at 0, the container at 1, the icon at 2,
        // the title at 3 and the divider at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private TabItemSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (CustomTextView) bindings[3], (LinearLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.clickCallback = new BindingClickListener(this, 1);
        // invalidateAll replaces the -1 set above with bit 1 alone, so the first pass binds the
        // item and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 49 is handled here; any other id returns false so the caller knows the
        // variable was not taken.
        if (49 != variableId) {
            return false;
        }
        setItem((PopupItem) variable);
        return true;
    }

    public void setItem(PopupItem simpleTabItem) {
        this.item = simpleTabItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String textString;
        int colorInt;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing under one lock means a setItem that lands after this snapshot
            // schedules another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        PopupItem simpleTabItem = this.item;
        // A null item still updates the views, with tint 0 and a null title, clearing what a
        // previous item set.
        if ((flags & 3) == 0 || simpleTabItem == null) {
            colorInt = 0;
            textString = null;
        } else {
            textString = simpleTabItem.getTitle();
            colorInt = simpleTabItem.getIconTint();
        }
        if ((flags & 3) != 0) {
            ViewBindingAdapters.setIconTint(this.icon, colorInt);
            TextViewBindingAdapter.setText(this.title, textString);
        }
        // The listener does not depend on the item, so it is attached only on a full rebind.
        if ((flags & 2) != 0) {
            this.container.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PopupItem simpleTabItem = this.item;
        // The field is read once so the null check and the callback use the same item.
        boolean locals = (simpleTabItem != null);
        if (locals) {
            PopupItemClickListener listener = simpleTabItem.getListener();
            if ((listener != null)) {
                listener.onPopupItemClick(simpleTabItem);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
