package o;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Text of an exception for a failure message: its stack trace.
 */
public final class ErrorText {
    private ErrorText() {
    }

    public static String describe(Exception exception) {
        StringWriter text = new StringWriter();
        exception.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
