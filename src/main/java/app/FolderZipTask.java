/*
 * Adds a folder's files, found recursively, to a zip archive as a zip4j task, optionally with the
 * folder itself as an entry. The progress total and the actual work both start from collectFiles,
 * which lists the files afresh on each call. Before adding, executeTask picks the base path that
 * entry names are made relative to and stores it on the shared ZipParameters. It then hands the
 * list to the base class's addFilesToZip.
 */
package app;

import java.io.File;
import java.io.IOException;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.headers.HeaderWriter;
import net.lingala.zip4j.model.Zip4jConfig;
import net.lingala.zip4j.model.ZipModel;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.tasks.AsyncZipTask;
import net.lingala.zip4j.tasks.ZipTaskAccess.ZipTaskBase;
import net.lingala.zip4j.util.FileUtils;

public class FolderZipTask extends ZipTaskBase {
    public FolderZipTask(ZipModel zipOutputStream, char[] password, HeaderWriter headerWriter, AsyncZipTask.AsyncTaskParameters progressMonitor) {
        super(zipOutputStream, password, headerWriter, progressMonitor);
    }

    /**
     * Casts the base class's untyped parameter, so anything other than AddFileParams fails with
     * ClassCastException.
     */
    @Override
    protected void executeTask(Object taskParameters, ProgressMonitor progressMonitor) throws IOException {
        executeTask((AddFileParams) taskParameters, progressMonitor);
    }

    protected void executeTask(AddFileParams parameters, ProgressMonitor progressMonitor) throws IOException {
        List<File> filesToBeAdded = collectFiles(parameters);
        File file = parameters.file;
        // Entry paths are made relative to the parent when the folder itself goes into the archive
        String substring;
        // For /data/photos with the root folder included, the base is /data, so entries begin with
        // photos/. Without it, the base is /data/photos itself. A folder at the filesystem root
        // has no parent, so its own path is used.
        if (AddFileParams.getParameters(parameters).isIncludeRootFolder()) {
            if (file.getCanonicalFile().getParentFile() == null) {
                substring = file.getCanonicalPath();
            } else {
                substring = file.getCanonicalFile().getParentFile().getCanonicalPath();
            }
        } else {
            substring = file.getCanonicalPath();
        }
        // This writes into the ZipParameters object the caller passed in, so the caller sees the
        // change afterwards.
        AddFileParams.getParameters(parameters).setDefaultFolderPath(substring);
        addFilesToZip(filesToBeAdded, progressMonitor, AddFileParams.getParameters(parameters), parameters.config);
    }

    @Override
    protected long calculateTotalWork(Object taskParameters) throws ZipException {
        return calculateSize((AddFileParams) taskParameters);
    }

    protected long calculateSize(AddFileParams parameters) throws ZipException {
        List<File> filesToBeAdded = collectFiles(parameters);
        return calculateWorkForFiles(filesToBeAdded, AddFileParams.getParameters(parameters));
    }

    public static class AddFileParams extends ZipTaskParamsBase {
        private final File file;
        private final ZipParameters parameters;

        static ZipParameters getParameters(AddFileParams addFileParams) {
            return addFileParams.parameters;
        }

        public AddFileParams(File file, ZipParameters zipParameters, Zip4jConfig zipModel) {
            super(zipModel);
            this.file = file;
            this.parameters = zipParameters;
        }
    }

    private static List<File> collectFiles(AddFileParams taskParameters) throws ZipException {
        List<File> sources = FileUtils.getFilesInDirectoryRecursive(taskParameters.file, AddFileParams.getParameters(taskParameters));
        if (AddFileParams.getParameters(taskParameters).isIncludeRootFolder()) {
            // The folder itself is appended so it gets its own entry and counts toward the total
            // work.
            sources.add(taskParameters.file);
        }
        return sources;
    }
}
