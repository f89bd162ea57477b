package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_chat_list_contact_sync_band (no variables bound here). */
public class LayoutChatListContactSyncBandBinding extends StaticLayoutBinding {
    public LayoutChatListContactSyncBandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
