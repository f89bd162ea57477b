/*
 * Supplies a File to whoever holds an implementation.
 */
package o;

import java.io.File;

public interface FileSource {
    File getFile();
}
