package common;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.List;

/**
 * Messages grouped in sections by key, the sections kept in key order (the chat window's days,
 * each shown under its own header).
 */
public class ChatSectionMap<K extends Comparable<K>, V> {
    private final ObservableList<ChatSection<K, V>> sections = new ObservableArrayList<>();

    public ObservableList<ChatSection<K, V>> getSections() {
        return sections;
    }

    /** The section of this key, added in key order when there is none yet. */
    public ChatSection<K, V> get(K key) {
        int index = 0;
        for (ChatSection<K, V> section : sections) {
            int order = section.getKey().compareTo(key);
            if (order == 0) {
                return section;
            }
            if (order > 0) {
                break;
            }
            index++;
        }
        ChatSection<K, V> section = new ChatSection<>(key);
        sections.add(index, section);
        return section;
    }

    public void clear() {
        sections.clear();
    }

    /** The last message of the last section that has one, or null. */
    public V lastMessage() {
        for (int i = sections.size() - 1; i >= 0; i--) {
            List<V> messages = sections.get(i).getMessages();
            if (!messages.isEmpty()) {
                return messages.get(messages.size() - 1);
            }
        }
        return null;
    }
}
