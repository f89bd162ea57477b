package o;

import androidx.databinding.ObservableList;

import common.ChatSectionMap;

/** A {@link ChatSectionMap} whose sections a list binding observes as {@link SectionMap.Entry}s. */
public class SectionedObservableList<K extends Comparable<K>, V> extends ChatSectionMap<K, V> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ObservableList<SectionMap.Entry<K, V>> sections() {
        return (ObservableList) getSections();
    }
}
