package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_group_preview_member_list (no variables bound here). */
public class AdapterGroupPreviewMemberListBinding extends StaticLayoutBinding {
    public AdapterGroupPreviewMemberListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
