package app;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.FileUtils;

import java.io.File;
import java.util.List;

/**
 * The files {@link FolderZipTask} adds from a folder: everything under it, as zip4j's
 * {@link FileUtils#getFilesInDirectoryRecursive} lists it for the given parameters (hidden files and
 * symbolic links as they say). The list is mutable.
 */
final class FileCollector {

    private FileCollector() {
    }

    static List<File> listFiles(File folder, ZipParameters zipParameters) throws ZipException {
        return FileUtils.getFilesInDirectoryRecursive(folder, zipParameters);
    }
}
