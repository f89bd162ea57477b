package o;

/** An {@link Outcome} that finished with a value. */
public final class OutcomeSuccess implements Outcome<Object> {
    private final Object value;

    public OutcomeSuccess(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public Throwable getException() {
        return null;
    }
}
