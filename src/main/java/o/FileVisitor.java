package o;

import java.io.File;

/**
 * Told of each step of {@link FileDeleter#deleteRecursively}'s walk: a directory when entered and
 * when left, each plain file in between.
 */
public interface FileVisitor {
    void onEnterDirectory(File directory);

    void onFile(File file);

    void onExitDirectory(File directory);
}
