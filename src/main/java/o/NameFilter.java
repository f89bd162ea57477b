/*
 * Accepts directory entries whose name passes Insets.matchesFileName; the parent directory is
 * ignored.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class NameFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return Insets.matchesFileName(str);
    }
}
