package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.groups.GroupBottomSheetItemVM;

/** Data-binding base of a group bottom sheet's row: its bindable item view model. */
public abstract class GroupBottomSheetItemBindingBase extends ViewDataBinding {
    @Bindable
    protected GroupBottomSheetItemVM mVm;

    protected GroupBottomSheetItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
