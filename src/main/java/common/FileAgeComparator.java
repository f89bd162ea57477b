/*
 * Orders files by last-modified time, oldest first; Long.compare avoids the overflow a subtraction
 * of two longs could cause.
 */
package common;

import java.io.File;
import java.util.Comparator;

public class FileAgeComparator implements Comparator<File>
{
    public int compare(final File object1, final File object2)
    {
        return Long.compare(object1.lastModified(),object2.lastModified());
    }
}
