/*
 * Gives DiffUtil the sizes of an old and a new item list and compares positions across them: item
 * identity uses equals on the two items, while content equality is delegated to the comparator.
 */
package o;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.Callback
{
    public final List<ListItem> oldItems;
    public final List<ListItem> newItems;
    public final ContentComparator contentComparator;

    public ItemDiffCallback(final List<ListItem> oldItems, final List<ListItem> newItems, final ContentComparator contentComparator) {
        super();
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.contentComparator = contentComparator;
    }

    public boolean areContentsTheSame(final int n, final int n2) {
        final ListItem oldItem = this.oldItems.get(n);
        final ListItem newItem = this.newItems.get(n2);
        // The comparator is cast to ItemContentComparator, so any other ContentComparator
        // implementation raises ClassCastException here.
        return ((ItemContentComparator) this.contentComparator).sameContents(oldItem, newItem);
    }

    public boolean areItemsTheSame(final int n, final int n2) {
        return Intrinsics.areEqual((Object)this.oldItems.get(n), (Object)this.newItems.get(n2));
    }

    public int getNewListSize() {
        return this.newItems.size();
    }

    public int getOldListSize() {
        return this.oldItems.size();
    }
}
