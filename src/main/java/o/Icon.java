package o;

/** The second value TickMarks is given (and drops); callers only pass it on. */
public interface Icon {
}
