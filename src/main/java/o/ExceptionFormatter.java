package o;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Renders an exception with its stack trace as text (for failure messages). */
public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String format(Exception exception) {
        StringWriter out = new StringWriter();
        exception.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
