package o;

/** The default formatting of {@link StringFormatter#FORMATTER}: a value's own text, "" for none. */
public final class DefaultFormatting {
    private DefaultFormatting() {
    }

    public static String invoke(FormattableValue value) {
        return value == null ? "" : value.toString();
    }
}
