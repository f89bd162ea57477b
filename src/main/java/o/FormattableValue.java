package o;

/** A value that a {@link StringFormatter} turns into text. */
public interface FormattableValue {
}
