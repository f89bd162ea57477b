package o;

/**
 * Written for o.ItemStateListener (list n): one row of a list. Its key, or else its value, tells
 * which item it is (see ItemDiffCallback).
 */
public class ListItem {
    public String key;
    public String value;
}
