/*
 * A ValueListHolder over entry values whose converter is a ListValueConverter built from the
 * inherited entries.
 */
package o;

import java.util.List;

public class ShuffleModeChangedProxy extends ValueListHolder<EntryValue, EntryValue> {

    public ShuffleModeChangedProxy(List<ValueEntry<EntryValue>> list) {
        super(list);
    }

    @Override
    public ValueConverter<EntryValue, EntryValue> createConverter() {
        return new ListValueConverter(entries);
    }
}
