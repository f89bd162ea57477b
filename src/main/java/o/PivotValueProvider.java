/*
 * Reads its number, on each call, from the ValueProvider given at construction.
 */
package o;

public class PivotValueProvider {
    private ValueProvider source;

    public PivotValueProvider(ValueProvider source) {
        this.source = source;
    }

    public double value() {
        return this.source.getValue();
    }
}
