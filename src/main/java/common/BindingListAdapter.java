package common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list of items whose rows are data bindings: a subclass makes the
 * binding for a row ({@link #createBinding}) and binds the item at a position to it
 * ({@link #bindItem}).
 */
public abstract class BindingListAdapter<T> extends RecyclerView.Adapter<BindingListAdapter.BindingHolder> {
    private List<T> items;

    protected BindingListAdapter(List<T> items) {
        this.items = items;
    }

    protected abstract ViewDataBinding createBinding(ViewGroup container);

    protected abstract void bindItem(ViewDataBinding binding, int position);

    public List<T> getItems() {
        return items;
    }

    /** Replaces the items; the caller tells the adapter of the change. */
    public void setItems(List<T> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder(createBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        bindItem(holder.binding, position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** Holds a row's binding. */
    public static final class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
