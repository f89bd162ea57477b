package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_group_member_extra_count (no variables bound here). */
public class AdapterGroupMemberExtraCountBinding extends StaticLayoutBinding {
    public AdapterGroupMemberExtraCountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
