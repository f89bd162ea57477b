/*
 * Callbacks for a list item being changed, attached or detached, each with a flag and, on change,
 * an index.
 */
package o;

public interface ItemStateListener {
    void onChanged(ListItem item, boolean flag, int index);

    void onAttached(ListItem item, boolean flag);

    void onDetached(ListItem item, boolean flag);
}
