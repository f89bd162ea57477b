/*
 * Filters by file name alone; FileNameMatcher.matches decides and the directory is ignored.
 */
package common;

import java.io.File;
import java.io.FilenameFilter;

import o.FileNameMatcher;

public final class SupportedFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        return FileNameMatcher.matches(name);
    }
}
