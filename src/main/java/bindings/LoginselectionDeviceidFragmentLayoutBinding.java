package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of loginselection_deviceid_fragment_layout (no variables bound here). */
public class LoginselectionDeviceidFragmentLayoutBinding extends StaticLayoutBinding {
    public LoginselectionDeviceidFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
