/*
 * Accepts a file only when Insets.matchesFileName approves its name; the directory argument is
 * ignored.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class subtract implements FilenameFilter {
    @Override 
    public final boolean accept(File filestring, String str) {
        return Insets.matchesFileName(str);
    }
}
