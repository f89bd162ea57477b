/*
 * Binds a NavigationItem to one row of views: an icon, a title, a highlight state on a
 * RelativeLayout and a click listener on the container. setItem sets dirty bit 0 and asks for a
 * rebind. executeBindings takes the flags under the lock, clears them, and pushes icon, title and
 * highlight when bit 0 or bit 1 is set. It attaches the listener only when bit 1 is set. The
 * listener is built with this object as its target, and _internalCallbackOnClick hands the current
 * item to that item's presenter.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.ui.CustomTextView;

public class NavigationItemBindingImpl extends NavigationItemBinding implements o.BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The divider id maps to slot 5 of the bindings array; slots 0 to 4 hold the tagged views read
     * in the private constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // Bit 0: item changed, bit 1: listeners not yet attached.
    private long dirtyFlags = -1L;
    private final CustomTextView titleView;
    private final ImageView imageView;
    private final RelativeLayout relativeLayout;
    private final LinearLayout container;
    private final View.OnClickListener clickListener;

    static {
        viewIdMap.put(com.instabug.all.R.id.divider, 5);
    }

    public NavigationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the tagged views at indices 0 to 4 plus the divider at index 5 from
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private NavigationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // Each captured view has its binding tag cleared right after it is cast out of the array,
        // so the tag is only needed while mapBindings runs.
        container = (LinearLayout) bindings[1];
        container.setTag(null);
        imageView = (ImageView) bindings[2];
        imageView.setTag(null);
        titleView = (CustomTextView) bindings[3];
        titleView.setTag(null);
        relativeLayout = (RelativeLayout) bindings[4];
        relativeLayout.setTag(null);
        setRootTag(root);
        // The 1 is the position value handed back to the click callback for this listener.
        clickListener = new o.BindingClickListener(this, 1);
        // invalidateAll leaves the flags at 2, so the first pass attaches the listener. Because 3
        // & 2 is nonzero, that pass also pushes item values, which are 0 and nulls if no item is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed. Bit 1 alone still passes the mask-3 test,
            // so a full invalidation refreshes every view as well as the listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 the field starts with.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 50 is accepted. Any other id returns false to tell the caller the
        // variable was not handled here.
        if (50 == variableId) {
            setItem((NavigationItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(NavigationItem item) {
        // The field is assigned before the dirty bit is set, so a rebind that sees bit 0 also
        // reads the new item.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int drawable = 0;
        Boolean isHighlight = null;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setItem that arrives after the
            // clear sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NavigationItem bottomNavigationItem = this.item;
        String imageTitle = null;
        // Mask 3 matches an item change (bit 0) or a full invalidation (bit 1). With a null item,
        // drawable stays 0 and the title and highlight stay null, and those defaults are still
        // pushed below.
        if ((3 & dirtyFlags) != 0 && bottomNavigationItem != null) {
            drawable = bottomNavigationItem.getIconRes();
            imageTitle = bottomNavigationItem.getTitle();
            isHighlight = bottomNavigationItem.getHighlighted();
        }
        // clickListener is final, so it only needs attaching when everything is invalidated, not
        // on each item change.
        if ((2 & dirtyFlags) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((3 & dirtyFlags) != 0) {
            o.ViewBindingAdapters.setImageResource(this.imageView, drawable);
            TextViewBindingAdapter.setText(this.titleView, imageTitle);
            o.ViewBindingAdapters.setHighlighted(this.relativeLayout, isHighlight);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int position, View view) {
        // The item is read when the click happens, not when the views were bound.
        BaseNavigationItem item = this.item;
        boolean hasItem;
        if (item != null) {
            hasItem = true;
        } else {
            hasItem = false;
        }
        if (hasItem) {
            NavigationItemPresenter bottomNavigationItemPresenter = item.getPresenter();
            // An item without a presenter makes the click a no-op.
            if (bottomNavigationItemPresenter == null) {
                return;
            }
            bottomNavigationItemPresenter.onPopupItemClick(item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is never a field change to react to.
        return false;
    }
}
