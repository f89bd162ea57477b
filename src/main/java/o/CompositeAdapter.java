package o;

import androidx.recyclerview.widget.RecyclerView;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its adapters one after the other: a position is answered by the adapter it falls in, at
 * that adapter's own position, and each adapter's changes are announced at the shifted positions.
 * The adapters given to the constructor are its base; getAddedAdapterCount counts those added after.
 */
public class CompositeAdapter extends BaseAdapter {
    private final List<BaseAdapter> adapters = new ArrayList<>();
    private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();
    private final int baseCount;

    public CompositeAdapter(BaseAdapter... adapters) {
        for (BaseAdapter adapter : adapters) {
            attach(adapter);
        }
        this.baseCount = adapters.length;
    }

    public void addAdapter(BaseAdapter adapter) {
        int start = getCount();
        attach(adapter);
        notifyItemRangeInserted(start, adapter.getCount());
    }

    /** Adds an adapter at the given index among the adapters (its rows go before the index's adapter). */
    public void addAdapter(BaseAdapter adapter, int index) {
        if (index >= adapters.size()) {
            addAdapter(adapter);
            return;
        }
        int start = offsetOf(adapters.get(index));
        attach(adapter);
        adapters.add(index, adapters.remove(adapters.size() - 1));
        observers.add(index, observers.remove(observers.size() - 1));
        notifyItemRangeInserted(start, adapter.getCount());
    }

    public boolean contains(BaseAdapter adapter) {
        return adapters.contains(adapter);
    }

    public void removeAdapter(BaseAdapter adapter) {
        int index = adapters.indexOf(adapter);
        if (index < 0) {
            return;
        }
        int start = offsetOf(adapter);
        adapter.unregisterAdapterDataObserver(observers.remove(index));
        adapters.remove(index);
        notifyItemRangeRemoved(start, adapter.getCount());
    }

    public int getAddedAdapterCount() {
        return adapters.size() - baseCount;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (BaseAdapter adapter : adapters) {
            count += adapter.getCount();
        }
        return count;
    }

    @Override
    public int getItemLayoutType(int position) {
        BaseAdapter adapter = adapterAt(position);
        return adapter.getItemLayoutType(position - offsetOf(adapter));
    }

    @Override
    public int getMSubSpanSize(int position, int maxSpanSize) {
        BaseAdapter adapter = adapterAt(position);
        return adapter.getMSubSpanSize(position - offsetOf(adapter), maxSpanSize);
    }

    @Override
    public StickyLevel getStickyLevel(int position) {
        BaseAdapter adapter = adapterAt(position);
        return adapter.getStickyLevel(position - offsetOf(adapter));
    }

    @Override
    public boolean shouldShowSticky(int position) {
        BaseAdapter adapter = adapterAt(position);
        return adapter.shouldShowSticky(position - offsetOf(adapter));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        BaseAdapter adapter = adapterAt(position);
        adapter.onBindVH(holder, position - offsetOf(adapter));
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        onBindVH((ViewHolder) holder, position);
    }

    @Override
    public void onBindVH(ItemViewHolder holder, int position) {
        onBindVH((ViewHolder) holder, position);
    }

    private void attach(final BaseAdapter adapter) {
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(offsetOf(adapter) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(offsetOf(adapter) + positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(offsetOf(adapter) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(offsetOf(adapter) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                int offset = offsetOf(adapter);
                notifyItemMoved(offset + fromPosition, offset + toPosition);
            }
        };
        adapters.add(adapter);
        observers.add(observer);
        adapter.registerAdapterDataObserver(observer);
    }

    private int offsetOf(BaseAdapter target) {
        int offset = 0;
        for (BaseAdapter adapter : adapters) {
            if (adapter == target) {
                break;
            }
            offset += adapter.getCount();
        }
        return offset;
    }

    private BaseAdapter adapterAt(int position) {
        int offset = 0;
        for (BaseAdapter adapter : adapters) {
            offset += adapter.getCount();
            if (position < offset) {
                return adapter;
            }
        }
        throw new IndexOutOfBoundsException("No adapter holds position " + position);
    }
}
