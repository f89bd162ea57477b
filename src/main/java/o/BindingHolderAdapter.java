/*
 * Adapter base that passes each holder's data binding to the subclass's bind before the parent's
 * own onBindVH runs.
 */
package o;

import androidx.databinding.ViewDataBinding;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

public abstract class BindingHolderAdapter extends BaseBindingAdapter {

    public BindingHolderAdapter(int i) {
        super(i);
    }

    @Override
    public final void onBindVH(BaseAdapter.BaseViewHolder holder, int i) {
        // The cast requires every holder to be a BindingHolder.
        bind(((BindingHolder) holder).binding);
        super.onBindVH(holder, i);
    }

    protected abstract void bind(ViewDataBinding viewDataBinding);
}
