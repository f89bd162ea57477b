package app;

import java.io.Closeable;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import o.TabHostBindingAdapter;
import o.ViewStubBindingAdapter;
import o.emit;

public final class StackTraces {
    /**
     * Returns the text printStackTrace writes for exc, including any causes. The result is never
     * null, because StringWriter.toString() never is.
     */
    public static final String stackTraceToString(Exception exc) {
        ViewStubBindingAdapter.Instrument(exc, "<this>");
        Closeable closeable = new StringWriter();
        String trace;
        try {
            StringWriter stringWriter = (StringWriter) closeable;
            PrintWriter printWriter = new PrintWriter((Writer) stringWriter);
            try {
                exc.printStackTrace(printWriter);
                emit unit = emit.valueOf;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    TabHostBindingAdapter.valueOf(printWriter, th);
                }
            }
            // On success it is passed null, before the text is read.
            TabHostBindingAdapter.valueOf(printWriter, null);
            trace = stringWriter.toString();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                TabHostBindingAdapter.valueOf(closeable, th);
            }
        }
        TabHostBindingAdapter.valueOf(closeable, null);
        ViewStubBindingAdapter.invoke(trace, "StringWriter().use { str…stringWriter.toString()\n}");
        return trace;
    }
}
