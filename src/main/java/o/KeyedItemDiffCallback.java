/*
 * DiffUtil callback that compares two ListItem lists. Items are matched by key, falling back to
 * value when the key is null, and their contents are compared by value alone.
 */
package o;

import androidx.recyclerview.widget.DiffUtil;

import com.fentavio.storyly.storylypresenter.c;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedItemDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists and the config are public and final, so DiffUtil and other code can read them.
     * The lists must not change while a diff is running.
     */
    public final List<ListItem> oldList;

    public final List<ListItem> newList;

    public final c._2 config;

    public KeyedItemDiffCallback(List<ListItem> oldList, List<ListItem> newList,
                            c._2 config) {
        this.oldList = oldList;
        this.newList = newList;
        this.config = config;
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    /**
     * A null item gives a null id, so two null entries count as the same item. For example, an old
     * item with key null and value "a" matches a new item with key "a". If the new value is "b",
     * areContentsTheSame returns false and DiffUtil reports a change rather than a move.
     */
    @Override
    public final boolean areItemsTheSame(int oldIndex, int newIndex) {
        ListItem oldItem = oldList.get(oldIndex);
        ListItem newItem = newList.get(newIndex);

        // Items are identified by their key, falling back to their value
        String oldId = (oldItem == null) ? null : (oldItem.key != null ? oldItem.key : oldItem.value);
        String newId = (newItem == null) ? null : (newItem.key != null ? newItem.key : newItem.value);

        return Intrinsics.areEqual(oldId, newId);
    }

    @Override
    public final boolean areContentsTheSame(int oldIndex, int newIndex) {
        ListItem oldItem = oldList.get(oldIndex);
        ListItem newItem = newList.get(newIndex);
        // The cast throws ClassCastException if config is not a c.Instrument. A null config fails
        // the null check.
        Intrinsics.checkNotNullParameter((c.Instrument) config, "this");

        return Intrinsics.areEqual((oldItem == null) ? null : oldItem.value,
                (newItem == null) ? null : newItem.value);
    }
}
