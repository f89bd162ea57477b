/*
 * Accepts a name exactly when the shared FileNameRules instance matches it, ignoring the directory
 * argument.
 */
package app;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameRulesFilter implements FilenameFilter {
    @Override  // java.io.FilenameFilter
    public final boolean accept(File dir, String filename) {
        return FileNameRules.INSTANCE.matches(filename);
    }
}
