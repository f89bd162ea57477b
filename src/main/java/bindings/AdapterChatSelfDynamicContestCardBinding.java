package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_self_dynamic_contest_card (no variables bound here). */
public class AdapterChatSelfDynamicContestCardBinding extends StaticLayoutBinding {
    public AdapterChatSelfDynamicContestCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
