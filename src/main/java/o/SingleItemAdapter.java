/*
 * Base adapter whose item count is fixed at one, and subclasses cannot override getCount.
 */
package o;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

public abstract class SingleItemAdapter<VH extends BaseAdapter.ViewHolder> extends BaseAdapter {
    @Override
    public final int getCount() {
        return 1;
    }
}
