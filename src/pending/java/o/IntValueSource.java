package o;

import java.util.List;

/**
 * Each createProvider call builds a new IntValueProvider over the same entries list.
 */
public class IntValueSource extends ValueSource<Integer, Integer> {
    public IntValueSource(List<ValueEntry<Integer>> list) {
        super(list);
    }

    @Override
    public ValueProvider<Integer, Integer> createProvider() {
        return new IntValueProvider(this.entries);
    }
}
