/*
 * Filters directory listings by file name alone, delegating to FileFilters.acceptsFileName and
 * ignoring the directory.
 */
package app;

import java.io.File;
import java.io.FilenameFilter;

public final class BitmapFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        return FileFilters.acceptsFileName(str);
    }
}
