package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_date_header (no variables bound here). */
public class AdapterChatDateHeaderBinding extends StaticLayoutBinding {
    public AdapterChatDateHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
