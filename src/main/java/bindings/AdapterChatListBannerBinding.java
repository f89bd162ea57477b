package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_list_banner (no variables bound here). */
public class AdapterChatListBannerBinding extends StaticLayoutBinding {
    public AdapterChatListBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
