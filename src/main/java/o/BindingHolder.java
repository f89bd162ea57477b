package o;

import androidx.databinding.ViewDataBinding;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

/**
 * A row holder over a data binding: its view is the binding's root.
 */
public class BindingHolder extends BaseAdapter._2 {
    public final ViewDataBinding binding;

    public BindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
