package o;

/** An {@link Outcome} that failed with an error. */
public final class OutcomeFailure implements Outcome<Object> {
    private final Throwable error;

    public OutcomeFailure(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }

    @Override
    public Throwable getException() {
        return error;
    }
}
