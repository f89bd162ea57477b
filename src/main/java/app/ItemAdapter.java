package app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose rows report clicks, with their position, to its item-click listener. */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** A row; a click on it goes through {@link #onItemClicked}. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }

        /** Tells the adapter's listener, if any, of a click on the holder's row. */
        public static void onItemClicked(ItemAdapter adapter, ItemHolder holder) {
            if (adapter.onItemClickListener != null) {
                adapter.onItemClickListener.onItemClick(holder.getBindingAdapterPosition());
            }
        }
    }
}
