package o;

import java.util.List;

/**
 * Each createProvider call builds a new FloatValueProvider over the same entries list.
 */
public class FloatValueSource extends ValueSource<Float, Float> {
    public FloatValueSource(List<ValueEntry<Float>> list) {
        super(list);
    }

    @Override
    public ValueProvider<Float, Float> createProvider() {
        return new FloatValueProvider(this.entries);
    }
}
