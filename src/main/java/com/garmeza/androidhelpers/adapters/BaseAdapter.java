package com.garmeza.androidhelpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import o.BindingHolder;

/**
 * A RecyclerView adapter whose rows are counted by getCount, typed by their layout id
 * (getItemLayoutType: the default holder inflates that layout) and bound by onBindVH; a row may
 * stay stuck at the top at a sticky level. The holder names its users take (ViewHolder,
 * BaseViewHolder, ItemViewHolder, _2) are one holder seen at narrower kinds: each onBindVH hands
 * the holder on to the next narrower one, so an adapter may override whichever it binds.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    public enum StickyLevel {
        LEVEL_1
    }

    public abstract int getCount();

    public abstract int getItemLayoutType(int position);

    /**
     * The span a row takes in a grid of maxSpanSize spans; the whole row unless told.
     */
    public int getMSubSpanSize(int position, int maxSpanSize) {
        return maxSpanSize;
    }

    /**
     * Null: the row is not sticky.
     */
    public StickyLevel getStickyLevel(int position) {
        return null;
    }

    public boolean shouldShowSticky(int position) {
        return false;
    }

    public void onBindVH(ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            onBindVH((BaseViewHolder) holder, position);
        }
    }

    public void onBindVH(BaseViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            onBindVH((ItemViewHolder) holder, position);
        }
    }

    public void onBindVH(ItemViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutType(position);
    }

    /**
     * A data-binding layout (one the app's mapper binds) gets a holder over its binding, as its
     * rows are bound through it, wherever the adapter that holds the row is nested; any other
     * layout the default holder.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return binding != null ? new BindingHolder(binding) : new _2(parent.getContext(), viewType, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        onBindVH(holder, position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BaseViewHolder extends ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The default holder: the layout inflated against the parent, not attached to it.
     */
    public static class _2 extends ItemViewHolder {
        public _2(View itemView) {
            super(itemView);
        }

        public _2(Context context, int layoutId, ViewGroup parent) {
            this(LayoutInflater.from(context).inflate(layoutId, parent, false));
        }
    }
}
