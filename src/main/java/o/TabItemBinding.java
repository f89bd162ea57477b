/*
 * Binds one tab row. setItem stores an item and marks it dirty, and each scheduled executeBindings
 * pass copies the item's icon tint, title and highlighted value onto the icon, title and highlight
 * layout. dirtyFlags is shared between the setters and the binding pass, and every access to it
 * synchronizes on the binding. A click on the container reaches _internalCallbackOnClick through a
 * BindingClickListener with source id 1, which passes the item to its listener when both are
 * present.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmeza.design.textview.D11TextView;
import com.instabug.all.R;

public class TabItemBinding extends BaseTabItemBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the divider view id to slot 5 so mapBindings fills that slot, even though no field
     * keeps the divider.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final View.OnClickListener clickCallback;
    private final RelativeLayout highlightLayout;
    // Bit 0: item changed, bit 1: full rebind requested.
    private long dirtyFlags;

    static {
        viewsWithIds.put(R.id.divider, 5);
    }

    public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy into a 6-slot array: slot 0 is the root
        // LinearLayout, 1 the container, 2 the icon, 3 the title, 4 the highlight layout and 5 the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (D11TextView) bindings[3]);
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.icon.setTag(null);
        this.container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.highlightLayout = (RelativeLayout) bindings[4];
        this.highlightLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        this.clickCallback = new BindingClickListener(this, 1);
        // invalidateAll replaces the -1 set above with bit 1 alone, so the first pass applies the
        // item values and also attaches the click listener.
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
        // Only variable id 50 is handled here; any other id returns false so the caller knows the
        // variable was not taken.
        if (50 != variableId) {
            return false;
        }
        setItem((TabItem) variable);
        return true;
    }

    public void setItem(TabItem tabView) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.item = tabView;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int colorInt;
        String textString;
        Boolean highlighted;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are read and cleared together under the lock, so a setItem that lands after
            // this snapshot sets a new bit and schedules another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        TabItem tabItem = this.item;
        // With a null item the views are still updated, with tint 0, a null title and a null
        // highlight, which clears whatever a previous item left on them.
        if ((flags & 3) == 0 || tabItem == null) {
            colorInt = 0;
            textString = null;
            highlighted = null;
        } else {
            colorInt = tabItem.getIconTint();
            textString = tabItem.getTitle();
            highlighted = tabItem.getHighlighted();
        }
        if ((flags & 3) != 0) {
            ViewBindingAdapters.setIconTint(this.icon, colorInt);
            ViewBindingAdapters.setHighlighted(this.highlightLayout, highlighted);
            TextViewBindingAdapter.setText(this.title, textString);
        }
        // The listener does not depend on the item, so it is attached only on a full rebind, such
        // as the first pass, and not on each item change.
        if ((flags & 2) != 0) {
            this.container.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PopupItem popupItem = this.item;
        // The field is read once so the null check and the callback see the same item.
        boolean locals = (popupItem != null ? true : false);
        if (locals) {
            PopupItemClickListener listener = popupItem.getListener();
            if ((listener != null ? true : false)) {
                listener.onPopupItemClick(popupItem);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
