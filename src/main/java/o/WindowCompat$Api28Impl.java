/*
 * Closeable cursor that reads nullable Long or String columns by index, with hasNext to check for
 * another row.
 */
package o;

import java.io.Closeable;

public interface WindowCompat$Api28Impl extends Closeable {
    Long getLong(int index);

    String getString(int index);

    boolean hasNext();
}
