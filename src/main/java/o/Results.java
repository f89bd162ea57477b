package o;

/** Outcomes shared by emitters. */
public final class Results {
    /** The outcome before anything was emitted: a success without data. */
    public static final Result<Object> DEFAULT = new Result.Success<>(null);

    private Results() {
    }
}
