package o;

public class PivotValueProvider {
    private ValueSource source;

    public PivotValueProvider(ValueSource source) {
        this.source = source;
    }

    /**
     * Reads the source on every call, so nothing is cached here.
     */
    public double value() {
        return this.source.getValue();
    }
}
