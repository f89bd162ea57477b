package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.BR;

import common.PopupMenuItem;
import common.PopupMenuListener;

/**
 * Written (the row's binding is not in the tree): the binding of item_popup_menu_bottom_sheet, one
 * row of a popup menu sheet (social.ui.PopupMenuBottomSheet), which its callers bind under variable
 * model (49) with a common.PopupMenuItem: the item's icon and title; a tap on the row goes to the
 * item's listener with the item.
 */
public class ItemPopupMenuBottomSheetBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleText;
    protected PopupMenuItem model;
    private long mDirtyFlags = -1;

    public ItemPopupMenuBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPopupMenuBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        iconView = (ImageView) bindings[1];
        iconView.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        ((View) bindings[0]).setTag(null);
        root.setOnClickListener(v -> {
            PopupMenuItem item = model;
            PopupMenuListener listener = item != null ? item.getListener() : null;
            if (listener != null) {
                listener.onPopupItemClick(item);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((PopupMenuItem) variable);
            return true;
        }
        return false;
    }

    public void setModel(PopupMenuItem model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            PopupMenuItem item = model;
            TextViewBindingAdapter.setText(titleText, item != null ? item.getTitle() : null);
            if (item != null && item.getIcon() != 0) {
                iconView.setImageResource(item.getIcon());
            } else {
                iconView.setImageDrawable(null);
            }
        }
    }
}
