package o;

/**
 * Compares the contents of two list rows by their value alone (the key only tells which item a row
 * is), as the rows' diff in {@code KeyedItemDiffCallback} does; a null row has no value.
 */
public class ItemContentComparator implements ContentComparator {
    public boolean sameContents(ListItem oldItem, ListItem newItem) {
        return java.util.Objects.equals(oldItem == null ? null : oldItem.value,
                newItem == null ? null : newItem.value);
    }
}
