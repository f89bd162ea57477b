package o;

import androidx.databinding.ViewDataBinding;

/**
 * The row holder LayoutViewHolderFactory makes for its unit layouts: a holder over their binding.
 */
public class ViewBindingHolder extends BindingHolder {
    public ViewBindingHolder(ViewDataBinding binding) {
        super(binding);
    }
}
