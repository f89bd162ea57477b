package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of bottomsheet_title_image_cta (no variables bound here). */
public class BottomsheetTitleImageCtaBinding extends StaticLayoutBinding {
    public BottomsheetTitleImageCtaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
