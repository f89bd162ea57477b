/*
 * Builds a one-line text naming a source file, an optional destination file and an optional
 * message.
 */
package o;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FileDescriptions {
    public static final String describe(File sourceFile, File destinationFile, String message) {
        return buildDescription(sourceFile, destinationFile, message);
    }

    /**
     * Each optional part is added only when non-null, e.g. source "a", destination "b", message
     * "m" gives "a -> b: m", and a null destination gives "a: m".
     */
    private static final String buildDescription(File sourceFile, File destinationFile, String message) {
        StringBuilder sb = new StringBuilder(sourceFile.toString());
        if (destinationFile != null) {
            StringBuilder append = new StringBuilder().append(" -> ");
            sb.append(new StringBuilder().append(append.append(destinationFile).toString()).toString());
        }
        if (message != null) {
            StringBuilder append2 = new StringBuilder().append(": ");
            sb.append(new StringBuilder().append(append2.append(message).toString()).toString());
        }
        String obj = sb.toString();
        Intrinsics.checkNotNullExpressionValue(obj, "sb.toString()");
        return obj;
    }
}
