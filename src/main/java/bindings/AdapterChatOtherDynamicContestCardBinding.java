package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_other_dynamic_contest_card (no variables bound here). */
public class AdapterChatOtherDynamicContestCardBinding extends StaticLayoutBinding {
    public AdapterChatOtherDynamicContestCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
