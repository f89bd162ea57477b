package o;

import java.util.List;

/**
 * Holds a list of value entries and creates the converter that reads values of type V out of them
 * as values of type O.
 */
public abstract class ValueListHolder<V, O> {
    protected final List<ValueEntry<V>> entries;

    public ValueListHolder(List<ValueEntry<V>> entries) {
        this.entries = entries;
    }

    public abstract ValueConverter<V, O> createConverter();
}
