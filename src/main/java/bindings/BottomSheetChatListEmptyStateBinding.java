package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of bottom_sheet_chat_list_empty_state (no variables bound here). */
public class BottomSheetChatListEmptyStateBinding extends StaticLayoutBinding {
    public BottomSheetChatListEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
