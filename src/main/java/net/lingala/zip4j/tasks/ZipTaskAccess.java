package net.lingala.zip4j.tasks;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.headers.HeaderWriter;
import net.lingala.zip4j.model.Zip4jConfig;
import net.lingala.zip4j.model.ZipModel;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.progress.ProgressMonitor;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Opens zip4j 2.11.5's package-private {@link AbstractAddFileToZipTask} constructor and its
 * package-private {@code addFilesToZip}/{@code calculateWorkForFiles} to the waiting copy of its
 * folder task, {@code app.FolderZipTask}. Sits in zip4j's own package so that it can see them; the
 * nested class keeps the name the copy uses and hands each member straight to zip4j's own.
 */
public final class ZipTaskAccess {

    private ZipTaskAccess() {
    }

    public abstract static class ZipTaskBase<T> extends AbstractAddFileToZipTask<T> {

        protected ZipTaskBase(ZipModel zipModel, char[] password, HeaderWriter headerWriter,
                AsyncTaskParameters asyncTaskParameters) {
            super(zipModel, password, headerWriter, asyncTaskParameters);
        }

        @Override
        protected void addFilesToZip(List<File> filesToAdd, ProgressMonitor progressMonitor, ZipParameters zipParameters,
                Zip4jConfig zip4jConfig) throws IOException {
            super.addFilesToZip(filesToAdd, progressMonitor, zipParameters, zip4jConfig);
        }

        @Override
        protected long calculateWorkForFiles(List<File> filesToAdd, ZipParameters zipParameters) throws ZipException {
            return super.calculateWorkForFiles(filesToAdd, zipParameters);
        }
    }
}
