/*
 * Writes a file through a side copy named with a ".bak" suffix, so that an interrupted write can
 * be rolled back on the next read. openForWrite moves the current file aside, or drops it if a
 * backup already exists, and opens a stream that syncs to disk on close. commit closes that stream
 * and deletes the backup. openForRead first restores any leftover backup over the base file.
 * Callers must call openForWrite, write, then commit; if commit is skipped, the backup stays and
 * the next read treats it as the good copy.
 */
package o;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BackupFile {
    private final File baseFile;
    private final File backupFile;

    public BackupFile(File file) {
        this.baseFile = file;
        // The backup path is the base path plus ".bak", so "data.json" pairs with "data.json.bak".
        this.backupFile = new File(String.valueOf(file.getPath()) + ".bak");
    }

    public boolean exists() {
        return this.baseFile.exists() || this.backupFile.exists();
    }

    public void delete() {
        this.baseFile.delete();
        this.backupFile.delete();
    }

    public OutputStream openForWrite() throws IOException {
        if (this.baseFile.exists()) {
            // An existing backup comes from a write that was never committed, so it is kept as the
            // last good copy and the possibly partial base file is discarded.
            if (this.backupFile.exists()) {
                this.baseFile.delete();
            } else if (!this.baseFile.renameTo(this.backupFile)) {
                ActivityChooserModel$DefaultSorter.Instrument();
            }
        }
        try {
            return new SyncingOutputStream(this.baseFile);
        } catch (FileNotFoundException e) {
            File parentFile = this.baseFile.getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) {
                throw new IOException("Couldn't create " + this.baseFile, e);
            }
            try {
                return new SyncingOutputStream(this.baseFile);
            } catch (FileNotFoundException e1) {
                throw new IOException("Couldn't create " + this.baseFile, e1);
            }
        }
    }

    public void commit(OutputStream outputStream) throws IOException {
        // Closing syncs the data to disk before the backup is removed, so a backup exists until
        // the new contents are durable.
        outputStream.close();
        this.backupFile.delete();
    }

    public InputStream openForRead() throws FileNotFoundException {
        restoreBackup();
        return new FileInputStream(this.baseFile);
    }

    private void restoreBackup() {
        // A leftover backup means the last write did not reach commit, so it replaces whatever is
        // in the base file.
        if (this.backupFile.exists()) {
            this.baseFile.delete();
            this.backupFile.renameTo(this.baseFile);
        }
    }

    /**
     * Wraps a FileOutputStream whose close flushes, syncs the file descriptor and then closes; the
     * closed flag makes a second close do nothing.
     */
    static final class SyncingOutputStream extends OutputStream {
        private boolean closed = false;
        private final FileOutputStream out;

        public SyncingOutputStream(File file) throws FileNotFoundException {
            this.out = new FileOutputStream(file);
        }

        @Override
        public void close() throws IOException {
            if (this.closed) {
                return;
            }
            this.closed = true;
            flush();
            try {
                // A failed sync is passed to ActivityChooserModel$DefaultSorter.invoke, and the
                // stream is still closed.
                this.out.getFD().sync();
            } catch (IOException e) {
                ActivityChooserModel$DefaultSorter.invoke("Failed to sync file descriptor:", e);
            }
            this.out.close();
        }

        @Override
        public void flush() throws IOException {
            this.out.flush();
        }

        @Override
        public void write(int i) throws IOException {
            this.out.write(i);
        }

        @Override
        public void write(byte[] bArr) throws IOException {
            this.out.write(bArr);
        }

        @Override
        public void write(byte[] bArr, int i, int i2) throws IOException {
            this.out.write(bArr, i, i2);
        }
    }
}
