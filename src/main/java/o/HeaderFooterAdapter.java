/*
 * Wraps a content adapter between header and footer sections by placing all three in one composite
 * adapter and delegating every BaseAdapter query and bind to that composite. Headers and footers
 * are added to their own composites after construction, and removed from the footer one. An
 * observer on the outer composite re-announces each of its change notifications from this adapter,
 * so a RecyclerView attached here sees them.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

public class HeaderFooterAdapter extends BaseAdapter {
    private BaseAdapter adapter;
    /**
     * Outer composite that every override delegates to; the constructor fills it with
     * headerAdapter, the content adapter and footerAdapter.
     */
    private CompositeAdapter mergeAdapter = new CompositeAdapter();
    private CompositeAdapter headerAdapter = new CompositeAdapter();
    private CompositeAdapter footerAdapter = new CompositeAdapter();

    public HeaderFooterAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        // The three parts are added in header, content, footer order, and only then is the
        // observer registered; nothing in this class unregisters it.
        this.mergeAdapter.addAdapter(this.headerAdapter);
        this.mergeAdapter.addAdapter(adapter);
        this.mergeAdapter.addAdapter(this.footerAdapter);
        this.mergeAdapter.registerAdapterDataObserver(createObserver());
    }

    @Override
    public int getItemLayoutType(int position) {
        return this.mergeAdapter.getItemLayoutType(position);
    }

    @Override
    public int getMSubSpanSize(int position, int maxSpanSize) {
        return this.mergeAdapter.getMSubSpanSize(position, maxSpanSize);
    }

    @Override
    public void onBindVH(BaseAdapter.BaseViewHolder holder, int position) {
        this.mergeAdapter.onBindVH(holder, position);
    }

    @Override
    public int getCount() {
        return this.mergeAdapter.getCount();
    }

    @Override
    public BaseAdapter.StickyLevel getStickyLevel(int position) {
        return this.mergeAdapter.getStickyLevel(position);
    }

    @Override
    public boolean shouldShowSticky(int position) {
        return this.mergeAdapter.shouldShowSticky(position);
    }

    /**
     * Returns the wrapped content adapter only, not the merged one with headers and footers.
     */
    public BaseAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Despite the name, this hands the adapter to headerAdapter.addAdapter, and no earlier header
     * is removed here; setFooter works the same way on the footer composite.
     */
    public void setHeader(BaseAdapter headerAdapter) {
        this.headerAdapter.addAdapter(headerAdapter);
    }

    public void setFooter(BaseAdapter footerAdapter) {
        this.footerAdapter.addAdapter(footerAdapter);
    }

    /**
     * Looks only in the footer composite, so headers and the content adapter are unaffected.
     */
    public void removeFromFooter(BaseAdapter baseAdapter) {
        this.footerAdapter.removeAdapter(baseAdapter);
    }

    /**
     * Counts the footer composite alone through getItemCount, whereas getCount counts the whole
     * merged list.
     */
    public int getFooterItemCount() {
        return this.footerAdapter.getItemCount();
    }

    // Forwards every change of the merged adapter to this adapter.
    private RecyclerView.AdapterDataObserver createObserver() {
        // Each callback first calls the base implementation, then repeats the same notification
        // with the same positions and counts on this adapter.
        return new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                HeaderFooterAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                HeaderFooterAdapter.this.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                HeaderFooterAdapter.this.notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                HeaderFooterAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                HeaderFooterAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                HeaderFooterAdapter.this.notifyItemMoved(fromPosition, toPosition);
            }
        };
    }
}
