package o;

/** The one null value that {@link ElementArray#add} stores in place of a Java {@code null}. */
public final class NullElement extends DataElement {
    public static final NullElement INSTANCE = new NullElement();

    private NullElement() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NullElement;
    }

    @Override
    public int hashCode() {
        return NullElement.class.hashCode();
    }
}
