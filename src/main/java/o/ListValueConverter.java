package o;

import java.util.List;

/** The converter over a list of entries, kept in their order. */
public class ListValueConverter implements ValueConverter<EntryValue, EntryValue> {
    final List<ValueEntry<EntryValue>> entries;

    public ListValueConverter(List<ValueEntry<EntryValue>> entries) {
        this.entries = entries;
    }
}
