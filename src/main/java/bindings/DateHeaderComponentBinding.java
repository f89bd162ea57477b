package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of date_header_component (no variables bound here). */
public class DateHeaderComponentBinding extends StaticLayoutBinding {
    public DateHeaderComponentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
