/*
 * Renders an exception's stack trace, exactly as printStackTrace writes it, into a String. The
 * trace is printed through a PrintWriter into a StringWriter. Both writers are closed through
 * CloseableKt.closeFinally, inner one first, whether printing succeeds or throws, and any failure
 * is rethrown after closing.
 */
package app;

import java.io.Closeable;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StackTraces {
    public static final String stackTraceToString(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "<this>");
        Closeable closeable = new StringWriter();
        String trace;
        try {
            StringWriter stringWriter = (StringWriter) closeable;
            PrintWriter printWriter = new PrintWriter(stringWriter);
            try {
                exc.printStackTrace(printWriter);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(printWriter, th);
                }
            }
            CloseableKt.closeFinally(printWriter, null);
            // The buffer is read only after the PrintWriter has been closed, so all printed text
            // is in it.
            trace = stringWriter.toString();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(closeable, th);
            }
        }
        CloseableKt.closeFinally(closeable, null);
        // Checks Kotlin's non-null contract on the result; the label is only used as the failure
        // message.
        Intrinsics.checkNotNullExpressionValue(trace, "StringWriter().use { str…stringWriter.toString()\n}");
        return trace;
    }
}
