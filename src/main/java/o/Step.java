package o;

/** One step of a Goal, as the JSON lists them. */
public final class Step {
}
