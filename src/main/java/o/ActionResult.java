package o;

/** The "no value" result a ValueAction returns. */
public final class ActionResult {
    public static final ActionResult INSTANCE = new ActionResult();

    private ActionResult() {
    }
}
