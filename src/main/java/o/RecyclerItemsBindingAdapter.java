package o;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Written (not in the first commit): the items binding adapter o.ChatReactionsBinding calls: the list
 * shows the items, each laid out as the item binding picks (o.DataBindingListAdapter, kept across
 * rebinds). The adapter, item ids, view holder factory and diff config it also takes are passed
 * as none by its caller and not used.
 */
public final class RecyclerItemsBindingAdapter {
    private RecyclerItemsBindingAdapter() {
    }

    @SuppressWarnings("unchecked")
    public static <T> void setItems(RecyclerView recyclerView, ItemBinding<T> itemBinding, List<T> items,
                                    Object adapter, Object itemIds, Object viewHolderFactory, Object diffConfig) {
        if (recyclerView == null || itemBinding == null) {
            return;
        }
        DataBindingListAdapter<Object> listAdapter;
        if (recyclerView.getAdapter() instanceof DataBindingListAdapter) {
            listAdapter = (DataBindingListAdapter<Object>) recyclerView.getAdapter();
        } else {
            listAdapter = new DataBindingListAdapter<>();
        }
        listAdapter.setItems((ItemBinding<Object>) (ItemBinding<?>) itemBinding);
        listAdapter.submitList(items == null ? null : new ArrayList<Object>(items));
        if (recyclerView.getAdapter() != listAdapter) {
            recyclerView.setAdapter(listAdapter);
        }
    }
}
