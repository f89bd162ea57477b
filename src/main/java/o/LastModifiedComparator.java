/*
 * Orders files by last-modified time, oldest first.
 */
package o;

import java.io.File;
import java.util.Comparator;

public class LastModifiedComparator implements Comparator<File> {
    @Override
    public int compare(File a, File b) {
        return Long.compare(a.lastModified(), b.lastModified());
    }
}
