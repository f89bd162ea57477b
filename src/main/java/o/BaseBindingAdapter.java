package o;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

/**
 * Written for o.BindingHolderAdapter: an adapter whose rows are all the one data-binding layout it
 * is built with (BaseAdapter inflates it into a BindingHolder). Its binding step runs the row's
 * pending bindings at once, after the subclass has set the row's variables.
 */
public abstract class BaseBindingAdapter extends BaseAdapter {
    private final int layoutId;

    public BaseBindingAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int getItemLayoutType(int position) {
        return layoutId;
    }

    @Override
    public void onBindVH(BaseAdapter.BaseViewHolder holder, int position) {
        if (holder instanceof BindingHolder) {
            ((BindingHolder) holder).binding.executePendingBindings();
        }
        super.onBindVH(holder, position);
    }
}
