package o;

import java.util.List;

/** A map of keyed sections, each holding its items in order (the chat window's day sections). */
public interface SectionMap<K, V> {

    /** One section: its key and its items. */
    interface Entry<K, V> {
        K getKey();

        List<V> getMessages();

        /** The section's messages under the name DynamicContestCardHelper reads them by. */
        default List<V> getValues() {
            return getMessages();
        }
    }
}
