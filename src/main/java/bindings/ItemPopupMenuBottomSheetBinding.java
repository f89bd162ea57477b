package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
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
public class ItemPopupMenuBottomSheetBinding extends OneVariableBinding<PopupMenuItem> {
    public final ImageView iconView;
    public final TextView titleText;

    public ItemPopupMenuBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPopupMenuBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, BR.model);
        iconView = (ImageView) bindings[1];
        iconView.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        ((View) bindings[0]).setTag(null);
        root.setOnClickListener(v -> {
            PopupMenuItem item = bound();
            PopupMenuListener listener = item != null ? item.getListener() : null;
            if (listener != null) {
                listener.onPopupItemClick(item);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(PopupMenuItem model) {
        setBound(model);
    }

    @Override
    protected void bind(PopupMenuItem item) {
        TextViewBindingAdapter.setText(titleText, item != null ? item.getTitle() : null);
        if (item != null && item.getIcon() != 0) {
            iconView.setImageResource(item.getIcon());
        } else {
            iconView.setImageDrawable(null);
        }
    }
}
