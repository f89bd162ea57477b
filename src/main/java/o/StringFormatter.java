/*
 * Formats a FormattableValue to text; FORMATTER delegates to DefaultFormatting.invoke.
 */
package o;

public interface StringFormatter {
    String format(FormattableValue value);

    StringFormatter FORMATTER = DefaultFormatting::invoke;
}
