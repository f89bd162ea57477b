/*
 * Takes an exclusive lock on a named file in the app's files directory and keeps the channel and
 * the lock together until release is called. acquire returns null instead of throwing when opening
 * or locking fails, and undoes whatever part had already succeeded.
 */
package o;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

class FileLockHolder {
    private final FileLock lock;
    private final FileChannel channel;

    private FileLockHolder(FileChannel channel, FileLock fileLock) {
        this.channel = channel;
        this.lock = fileLock;
    }

    static FileLockHolder acquire(Context context, String lockFilename) {
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), lockFilename);
            // Mode "rw" creates the file if it does not exist.
            channel = new RandomAccessFile(file, "rw").getChannel();
            // Blocks until the whole file can be locked; an overlapping lock already held within
            // this JVM makes it throw OverlappingFileLockException.
            fileLock = channel.lock();
            return new FileLockHolder(channel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    void release() {
        try {
            this.lock.release();
            this.channel.close();
        } catch (IOException ignored) {
        }
    }
}
