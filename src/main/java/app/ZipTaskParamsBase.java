package app;

import net.lingala.zip4j.model.Zip4jConfig;

/**
 * The base of a zip task's parameters ({@link FolderZipTask.AddFileParams}), as zip4j's
 * {@code AbstractZipTaskParameters}: the zip4j settings (charset, buffer size) the task works with.
 */
public abstract class ZipTaskParamsBase {
    protected Zip4jConfig config;

    protected ZipTaskParamsBase(Zip4jConfig config) {
        this.config = config;
    }
}
