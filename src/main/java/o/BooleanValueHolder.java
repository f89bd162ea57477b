package o;

/** What ConfigValueReader.getBooleanValueHolder returns. */
public interface BooleanValueHolder {
}
