package bindings;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;
import com.app.dream11.R;

/**
 * Written: the data-binding mapper of the popup menu's row layout item_popup_menu_bottom_sheet,
 * which the first commit's ChatListFragment binds (variable 49) but the app's mapper does not list
 * (its binding came from a module mapper that is not in the tree). The app's mapper list
 * (androidx.databinding.DataBinderMapperImpl) adds it.
 */
public class PopupMenuRowMapper extends DataBinderMapper {
    private static final String TAG = "layout/item_popup_menu_bottom_sheet_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.item_popup_menu_bottom_sheet) {
            return null;
        }
        Object tag = view.getTag();
        if (!TAG.equals(tag)) {
            throw new IllegalArgumentException("The tag for item_popup_menu_bottom_sheet is invalid. Received: " + tag);
        }
        return new ItemPopupMenuBottomSheetBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.item_popup_menu_bottom_sheet : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == BR.model ? "model" : null;
    }
}
