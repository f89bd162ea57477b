package app;

import java.io.File;

import o.FileUtils;

/** Which file names a bitmap filter accepts: image files, by the MIME type of their extension. */
public final class FileFilters {
    private FileFilters() {
    }

    public static boolean acceptsFileName(String name) {
        return name != null && FileUtils.isImage(new File(name));
    }
}
