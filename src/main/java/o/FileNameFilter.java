/*
 * Accepts a file when FileNameMatcher matches its name and ignores the directory argument.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {

    @Override
    public final boolean accept(File dir, String filename) {
        return FileNameMatcher.matches(filename);
    }
}
