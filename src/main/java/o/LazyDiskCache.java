/*
 * Defers creating the on-disk cache until the first storage call, and recreates it whenever its
 * directory has vanished. Every DiskStorage method goes through getDelegate, which under the
 * object lock checks the current State, deletes any old tree, builds a directory under the
 * supplied root and wraps it in a DefaultDiskStorage. The three query methods and
 * purgeUnexpectedResources absorb IOException by returning false, false or an empty name, or by
 * logging it, while the remaining methods pass it on.
 */
package o;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.cache.common.CacheErrorLogger;
import com.facebook.cache.disk.DefaultDiskStorage;
import com.facebook.cache.disk.DiskStorage;
import com.facebook.common.file.FileTree;
import com.facebook.common.file.FileUtils;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.Supplier;
import com.facebook.common.logging.FLog;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

/**
 * Wraps DiskStorage to create the cache directory lazily.
 */
public class LazyDiskCache implements DiskStorage {

    /**
     * Directory and storage are swapped as one object, so a reader of the volatile field never
     * pairs a new directory with an old storage.
     */
    static class State {
        public final DiskStorage storage;
        public final File rootDirectory;

        State(File rootDirectory, DiskStorage storage) {
            this.storage = storage;
            this.rootDirectory = rootDirectory;
        }
    }

    private static final Class<?> TAG = LazyDiskCache.class;

    private final int version;

    private final CacheErrorLogger cacheErrorLogger;

    private final Supplier<File> rootDirectorySupplier;
    private final String cacheDirectoryName;
    volatile State state;

    public LazyDiskCache(
            final int version,
            final Supplier<File> rootDirectorySupplier,
            final String cacheDirectoryName,
            final CacheErrorLogger cacheErrorLogger
    ) {
        this.version = version;
        this.cacheErrorLogger = cacheErrorLogger;
        this.rootDirectorySupplier = rootDirectorySupplier;
        this.cacheDirectoryName = cacheDirectoryName;
        // Starting with an empty State makes the first getDelegate call create the directory.
        this.state = new State(null, null);
    }


    @Override
    public boolean isEnabled() {
        try {
            return getDelegate().isEnabled();
        } catch (IOException ioe) {
            return false;
        }
    }

    @Override
    public boolean isExternal() {
        try {
            return getDelegate().isExternal();
        } catch (IOException ioe) {
            return false;
        }
    }

    @Override
    public String getStorageName() {
        try {
            return getDelegate().getStorageName();
        } catch (IOException ioe) {
            return "";
        }
    }

    /**
     * Unlike the query methods above, data operations propagate any IOException raised while
     * creating or using the delegate.
     */
    @Override
    public DiskStorage.DiskDumpInfo getDumpInfo() throws IOException {
        return getDelegate().getDumpInfo();
    }

    @Override
    public DiskStorage.Inserter insert(
            final String resourceId, final Object callerContext) throws IOException {
        return getDelegate().insert(resourceId, callerContext);
    }

    @Override
    public boolean contains(final String resourceId, final Object callerContext) throws IOException {
        return getDelegate().contains(resourceId, callerContext);
    }

    @Override
    public boolean touch(
            final String resourceId, final Object callerContext) throws IOException {
        return getDelegate().touch(resourceId, callerContext);
    }

    @Override
    public void purgeUnexpectedResources() {
        try {
            getDelegate().purgeUnexpectedResources();
        } catch (IOException exception) {
            FLog.e(TAG, "purgeUnexpectedResources", exception);
        }
    }

    @Override
    public BinaryResource getResource(final String resourceId, final Object callerContext) throws IOException {
        return getDelegate().getResource(resourceId, callerContext);
    }

    @Override
    public Collection<DiskStorage.Entry> getEntries() throws IOException {
        return getDelegate().getEntries();
    }

    @Override
    public long remove(final DiskStorage.Entry cacheKey) throws IOException {
        return getDelegate().remove(cacheKey);
    }

    @Override
    public long remove(final String resourceId) throws IOException {
        return getDelegate().remove(resourceId);
    }

    @Override
    public void clearAll() throws IOException {
        getDelegate().clearAll();
    }

    /**
     * The lock makes the check, delete and create run as one step, so two threads cannot both
     * build storage; checkNotNull then hands callers a non-null delegate.
     */
    DiskStorage getDelegate() throws IOException {
        synchronized (this) {
            if (isStorageMissing()) {
                resetDiskStorage();
                createStorage();
            }
            return Preconditions.checkNotNull(state.storage);
        }
    }

    private boolean isStorageMissing() {
        // A directory removed after creation also counts as missing, which triggers a rebuild on
        // the next call.
        return state.storage == null || state.rootDirectory == null || !state.rootDirectory.exists();
    }

    void resetDiskStorage() {
        // On the first call nothing has been created yet, so there is nothing to delete.
        if (state.storage == null || state.rootDirectory == null) {
            return;
        }
        FileTree.deleteRecursively(state.rootDirectory);
    }

    private void createStorage() throws IOException {
        // The supplier is asked again on every rebuild, so a changed base directory is picked up.
        final File rootDirectory = new File(
                rootDirectorySupplier.get(),
                cacheDirectoryName);
        ensureDirectory(rootDirectory);
        final DiskStorage storage =
                new DefaultDiskStorage(
                        rootDirectory,
                        version,
                        cacheErrorLogger);
        // State is replaced only after the directory exists; if ensureDirectory throws, the old
        // State stays and the next call retries.
        this.state = new State(rootDirectory, storage);
    }

    void ensureDirectory(File rootDirectory) throws IOException {
        try {
            FileUtils.mkdirs(rootDirectory);
        } catch (FileUtils.CreateDirectoryException cde) {
            // Directory failures are reported to the cache error logger under the create-directory
            // category before being rethrown to the caller.
            CacheErrorLogger.CacheErrorCategory category = CacheErrorLogger.CacheErrorCategory.WRITE_CREATE_DIR;
            cacheErrorLogger.logError(category, TAG, "ensureDirectory", cde);
            throw cde;
        }
        FLog.v(TAG, "Created cache directory %s", rootDirectory.getAbsolutePath());
    }
}
