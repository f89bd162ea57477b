/*
 * Wraps a primary adapter in a CompositeAdapter and delegates counts, layout types, binding and
 * sticky queries to it. It also calls a load-more listener as binding nears the end. An optional
 * secondary adapter is added to or removed from the composite through setAttached. An
 * AdapterObserverForwarder, registered in the constructor, re-issues the composite's change
 * notifications on this adapter.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

public class LoadMoreAdapter extends BaseAdapter {
    private BaseAdapter secondaryAdapter;

    /**
     * The default of 1 makes the load-more callback fire when the last position binds.
     */
    private int prefetchDistance = 1;

    private OnLoadMoreListener listener;

    private CompositeAdapter wrappedAdapter;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public LoadMoreAdapter(BaseAdapter wrappedAdapter) {
        this(wrappedAdapter, null);
    }

    public LoadMoreAdapter(BaseAdapter primaryAdapter, BaseAdapter secondaryAdapter) {
        this.secondaryAdapter = secondaryAdapter;
        this.wrappedAdapter = new CompositeAdapter(primaryAdapter);
        // The forwarder re-issues the composite's notifications on this adapter, so anything
        // observing this adapter sees the composite's changes.
        this.wrappedAdapter.registerAdapterDataObserver(createObserver());
    }

    // Adds the secondary adapter once when attached, removes it otherwise.
    public void setAttached(boolean attached) {
        if (this.secondaryAdapter == null) {
            return;
        }
        if (attached) {
            if (this.wrappedAdapter.getAddedAdapterCount() == 0) {
                this.wrappedAdapter.addAdapter(this.secondaryAdapter);
            }
        } else {
            this.wrappedAdapter.removeAdapter(this.secondaryAdapter);
        }
    }

    public void setListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setPrefetchDistance(int prefetchDistance) {
        this.prefetchDistance = prefetchDistance;
    }

    @Override
    public int getItemLayoutType(int position) {
        return this.wrappedAdapter.getItemLayoutType(position);
    }

    /**
     * With 20 items and distance 1, the callback fires when position 19 binds; with distance 5 it
     * fires at position 15. It fires on every bind of that position, including rebinds, and never
     * when the distance is 0 or larger than the count.
     */
    @Override
    public void onBindVH(BaseAdapter.ItemViewHolder holder, int position) {
        // Asks for more items when binding reaches prefetchDistance items before the end.
        if (position == getCount() - this.prefetchDistance) {
            if (this.listener != null) {
                this.listener.onLoadMore();
            }
        }
        // Binding uses the same position, since getCount shows this adapter adds no rows of its
        // own.
        this.wrappedAdapter.onBindVH(holder, position);
    }

    @Override
    public int getCount() {
        return this.wrappedAdapter.getCount();
    }

    @Override
    public StickyLevel getStickyLevel(int position) {
        return this.wrappedAdapter.getStickyLevel(position);
    }

    @Override
    public boolean shouldShowSticky(int stickyHolderPos) {
        return this.wrappedAdapter.shouldShowSticky(stickyHolderPos);
    }

    private RecyclerView.AdapterDataObserver createObserver() {
        return new AdapterObserverForwarder(this);
    }
}
