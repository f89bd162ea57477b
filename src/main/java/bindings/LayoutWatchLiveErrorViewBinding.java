package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_watch_live_error_view (no variables bound here). */
public class LayoutWatchLiveErrorViewBinding extends StaticLayoutBinding {
    public LayoutWatchLiveErrorViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
