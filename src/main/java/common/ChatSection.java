package common;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.Collection;

import o.SectionMap;

/** One section of a {@link ChatSectionMap}: its key and its messages, oldest first. */
public class ChatSection<K, V> implements SectionMap.Entry<K, V> {
    private final K key;
    private final ObservableList<V> messages = new ObservableArrayList<>();

    public ChatSection(K key) {
        this.key = key;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public ObservableList<V> getMessages() {
        return messages;
    }

    /** Appends at the bottom of the section. */
    public void addMessages(Collection<? extends V> list) {
        messages.addAll(list);
    }

    /** Inserts above the section's first message. */
    public void prependMessages(Collection<? extends V> list) {
        messages.addAll(0, list);
    }
}
