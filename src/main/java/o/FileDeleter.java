/*
 * Recursive file-tree helpers. deleteRecursively walks a tree and hands entries to a FileVisitor
 * without deleting anything itself. deleteContents and deleteEntry recurse into each other so that
 * children are removed before their parent.
 */
package o;

import java.io.File;

public class FileDeleter
{
    // Walks the tree, reporting each directory before and after its contents.
    public static void deleteRecursively(File file, FileVisitor visitor)
    {
        // Subdirectories are reported through nested onEnterDirectory and onExitDirectory calls
        // rather than through onFile.
        visitor.onEnterDirectory(file);
        File[] files = file.listFiles();
        if (files != null)
        {
            for (File f : files)
            {
                if (f.isDirectory())
                {
                    deleteRecursively(f, visitor);
                }
                else
                {
                    visitor.onFile(f);
                }
            }
        }
        visitor.onExitDirectory(file);
    }

    /**
     * Keeps deleting after a failure and returns true only if every entry was removed. A null
     * listFiles, meaning a non-directory or an unreadable one, yields true.
     */
    public static boolean deleteContents(File file)
    {
        File[] files = file.listFiles();
        boolean success = true;
        if (files != null)
        {
            for (File f : files)
            {
                success &= deleteEntry(f);
            }
        }
        return success;
    }

    public static boolean deleteEntry(File file)
    {
        if (file.isDirectory())
        {
            // The result is ignored because a directory left non-empty makes the delete below fail
            // anyway.
            deleteContents(file);
        }
        return file.delete();
    }
}
