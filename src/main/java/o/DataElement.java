package o;

/**
 * A parsed data value, the base of {@link ElementArray} and {@link NullElement} (the shape of Gson's
 * {@code JsonElement}). The single-value reads are answered by the kinds that hold one value; any other
 * kind does not convert and throws.
 */
public abstract class DataElement {
    public Number getAsNumber() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public double getAsDouble() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long getAsLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean getAsBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
