/*
 * Reads media bytes for a DataSpec through a cache, choosing a cache span per position and serving
 * it from a cached file, from upstream while teeing into a cache sink, or from upstream alone.
 * open derives the cache key, the redirected URI and the bytes left, then openNextSource selects
 * and opens the current source. read consumes that source, reopens at span ends and, for plain
 * upstream, at periodic checkpoints. readPosition, bytesRemaining, currentSource and lockedSpan
 * are mutable state shared across these calls, so open must come before read, and close releases
 * any locked hole span. The nested Factory assembles the sources and the sink.
 */
package app;

import android.net.Uri;

import androidx.media3.common.PriorityTaskManager;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.PlaceholderDataSource;
import androidx.media3.datasource.PriorityDataSource;
import androidx.media3.datasource.TeeDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.ContentMetadataMutations;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CachingStreamSource implements DataSource {
    /**
     * Set by flag bit 2. Once seenCacheError is true, later opens bypass the cache (see
     * checkCacheMode).
     */
    private final boolean ignoreCacheOnError;
    private final Cache cache;
    /**
     * Set by flag bit 1. When true, openNextSource waits in startReadWrite for a locked range
     * instead of using the non-blocking call.
     */
    private final boolean blockOnCache;
    private final DataSource cacheReadSource;
    private final CacheKeyFactory cacheKeyFactory;
    /**
     * Set by flag bit 4. Opens whose spec.length is -1 then bypass the cache.
     */
    private final boolean ignoreCacheOnNoLength;
    private final CacheWriteMarker writeMarker;
    /**
     * Decided again on each open. When true, no spans are requested and the checkpoint is
     * disabled.
     */
    private boolean ignoreCache;
    /**
     * Bytes still to deliver for this open, or -1 when unknown. Zero makes read return -1.
     */
    private long bytesRemaining;
    /**
     * Absolute position in the resource of the next byte to be read.
     */
    private long readPosition;
    private final DataSource upstream;
    /**
     * The readPosition at which read asks the cache again. Long.MAX_VALUE disables the check
     * whenever the source is not plain upstream.
     */
    private long checkpointPosition;
    /**
     * Counts only bytes served by cacheReadSource. commitBytesRead clears it on close.
     */
    private long bytesTransferred;
    /**
     * Only ever set to true here, so once a cache error is seen it stays for the life of this
     * instance.
     */
    private boolean seenCacheError;
    /**
     * A hole span this reader holds while teeing upstream into the cache. closeSource releases it.
     */
    private CacheSpan lockedSpan;
    private Uri uri;
    /**
     * Bytes read since the last openNextSource. read compares this with dataSpec.length to detect
     * an early end from upstream.
     */
    private long bytesSinceCheckpoint;
    /**
     * The spec that currentSource was opened with, which may carry a file URI and offsets. It is
     * null when no source is open.
     */
    private DataSpec dataSpec;
    /**
     * One of upstream, cacheReadSource or cacheWriteSink, or null when nothing is open.
     */
    private DataSource currentSource;
    /**
     * The open request with the cache key set. Every reopen starts from this spec, with
     * readPosition and bytesRemaining applied.
     */
    private DataSpec requestDataSpec;
    /**
     * A tee that reads upstream and writes each byte to the sink. It is null when there is no
     * upstream or no sink, so uncached data is then read without being stored.
     */
    private final DataSource cacheWriteSink;

    private CachingStreamSource(Cache cache, DataSource upstream, DataSource cacheReadSource,
                        DataSink cacheWriteSink, CacheKeyFactory cacheKeyFactory, int flags,
                        PriorityTaskManager priorityTaskManager, int priority, CacheWriteMarker writeMarker) {
        this.cache = cache;
        this.cacheReadSource = cacheReadSource;
        this.cacheKeyFactory = cacheKeyFactory != null ? cacheKeyFactory : CacheKeyFactory.DEFAULT;
        this.blockOnCache = (flags & 1) != 0;
        this.ignoreCacheOnError = (flags & 2) != 0;
        this.ignoreCacheOnNoLength = (flags & 4) != 0;
        if (upstream != null) {
            if (priorityTaskManager != null) {
                // The priority wrapper goes on before the tee is built, so both the plain and the
                // teeing paths run under the priority task manager.
                upstream = new PriorityDataSource(upstream, priorityTaskManager, priority);
            }
            this.upstream = upstream;
            this.cacheWriteSink = cacheWriteSink != null ? new TeeDataSource(upstream, cacheWriteSink) : null;
        } else {
            // Without an upstream, only data already in the cache can be served.
            this.upstream = PlaceholderDataSource.INSTANCE;
            this.cacheWriteSink = null;
        }
        this.writeMarker = writeMarker;
    }

    @Override
    public void addTransferListener(TransferListener listener) {
        // The tee reads through upstream, so these two registrations cover every source this
        // instance uses.
        this.cacheReadSource.addTransferListener(listener);
        this.upstream.addTransferListener(listener);
    }

    @Override
    public long open(DataSpec spec) throws IOException {
        try {
            String key = this.cacheKeyFactory.buildCacheKey(spec);
            // The key is stamped into the spec because openNextSource reads the key back from
            // spec.key.
            this.requestDataSpec = spec.buildUpon().setKey(key).build();
            // Uses a redirect URI that an earlier network read stored in the cache metadata, or
            // the request URI if none is stored.
            this.uri = getRedirectedUri(this.cache, key, this.requestDataSpec.uri);
            this.readPosition = spec.position;
            // Any value other than -1 from checkCacheMode means this open skips the cache.
            this.ignoreCache = checkCacheMode(spec) != -1;
            if (this.ignoreCache) {
                this.bytesRemaining = -1;
            } else {
                // The cached total length, or -1, is turned into bytes after spec.position. For
                // example, a length of 1000 at position 300 gives 700; at position 1200 it gives
                // -200 and the open fails.
                this.bytesRemaining = ContentMetadata.getContentLength(cache.getContentMetadata(key));
                if (this.bytesRemaining != -1) {
                    this.bytesRemaining = this.bytesRemaining - spec.position;
                    if (this.bytesRemaining < 0) {
                        throw new DataSourceException(2008);
                    }
                }
            }
            // The requested length caps the count. For example, 700 known bytes with spec.length
            // 200 gives 200, and an unknown count simply takes spec.length.
            if (spec.length != -1) {
                this.bytesRemaining =
                        this.bytesRemaining == -1
                                ? spec.length
                                : Math.min(this.bytesRemaining, spec.length);
            }
            // With zero bytes to read no source is opened, and read then returns -1.
            if (this.bytesRemaining > 0 || this.bytesRemaining == -1) {
                openNextSource(this.requestDataSpec, false);
            }
            // If spec.length is unset, this returns bytesRemaining, which openNextSource may have
            // just learned from the opened source.
            return spec.length != -1 ? spec.length : this.bytesRemaining;
        } catch (Throwable e) {
            // Records a cache error before rethrowing, so a later open can bypass the cache when
            // ignoreCacheOnError is set.
            handleError(e);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // A zero-length read returns before any state is checked or changed.
        if (readLength == 0) {
            return 0;
        } else if (this.bytesRemaining == 0) {
            return -1;
        } else {
            // Both specs are set only between a successful open that opened a source and close.
            DataSpec openNext = Assertions.checkNotNull(this.requestDataSpec);
            DataSpec openedSpec = Assertions.checkNotNull(this.dataSpec);
            try {
                // The checkpoint is finite only while plain upstream is open. openNextSource with
                // true keeps that upstream unless the cache now offers a cached or writable span
                // at readPosition.
                if (this.readPosition >= this.checkpointPosition) {
                    openNextSource(openNext, true);
                }
                int bytesRead = Assertions.checkNotNull(this.currentSource).read(buffer, offset, readLength);
                if (bytesRead != -1) {
                    // Only bytes read from cache files count toward bytesTransferred.
                    if (isReadingFromCache()) {
                        this.bytesTransferred += bytesRead;
                    }
                    this.readPosition += bytesRead;
                    this.bytesSinceCheckpoint += bytesRead;
                    if (this.bytesRemaining != -1) {
                        this.bytesRemaining -= bytesRead;
                    }
                } else {
                    // End of input has two cases. From upstream or the tee, with an unknown or
                    // unmet length, the resource ends at readPosition. From a cache file, or from
                    // a fully read span while bytes are still wanted, reading moves on to the next
                    // span.
                    if (isReadingFromNetwork() && (openedSpec.length == -1 || this.bytesSinceCheckpoint < openedSpec.length)) {
                        // The network source ended before the requested length; store the length read so far.
                        writeLengthToCache(NullChecks.checkNonNull(openNext.key));
                    } else if (bytesRemaining > 0 || bytesRemaining == -1) {
                        // The current source is exhausted; reopen from the current position.
                        closeSource();
                        openNextSource(openNext, false);
                        // The recursive call reads from the newly opened source, so the caller
                        // gets data instead of a false end of input.
                        return read(buffer, offset, readLength);
                    }
                }
                // This is -1 when the end was recorded or nothing remains.
                return bytesRead;
            } catch (Throwable e) {
                handleError(e);
                throw e;
            }
        }
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        // This also consults upstream when no source is open, because isReadingFromNetwork is
        // simply the negation of reading from the cache file.
        return isReadingFromNetwork() ? this.upstream.getResponseHeaders() : Collections.emptyMap();
    }

    @Override
    public void close() throws IOException {
        this.requestDataSpec = null;
        this.uri = null;
        this.readPosition = 0;
        // Cache-read bytes are reported before the source is closed, even if closing fails.
        commitBytesRead();
        try {
            closeSource();
        } catch (Throwable e) {
            handleError(e);
            throw e;
        }
    }

    /**
     * Picks the source for readPosition from the cache span and opens it. bypassUpstream is true
     * only at a checkpoint while plain upstream is open.
     */
    private void openNextSource(DataSpec spec, boolean bypassUpstream) throws IOException {
        String key = NullChecks.checkNonNull(spec.key);
        CacheSpan span;
        DataSpec dataSourceFactorySpec;
        DataSource nextCacheWriteSource;
        if (ignoreCache) {
            span = null;
        } else if (blockOnCache) {
            try {
                // Blocks until the range is not locked by another writer. The span returned is
                // either cached data or a hole this reader now holds for writing.
                span = cache.startReadWrite(key, readPosition, bytesRemaining);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before the I/O exception is thrown, so callers
                // still see the interrupt.
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
        } else {
            // A null result means the range cannot be used right now, and that case falls through
            // to a plain upstream read.
            span = cache.startReadWriteNonBlocking(key, readPosition, bytesRemaining);
        }
        if (span == null) {
            // Nothing usable from the cache; read from upstream.
            nextCacheWriteSource = upstream;
            dataSourceFactorySpec = spec.buildUpon().setPosition(readPosition).setLength(bytesRemaining).build();
        } else if (span.isCached) {
            // Data is cached, read from cache.
            Uri uri = Uri.fromFile(NullChecks.checkNonNull(span.file));
            // For example, a span at 1000 of length 500 with readPosition 1200 gives a file
            // position of 200 and a length of 300, capped by bytesRemaining.
            long filePosition = readPosition - span.position;
            long length = span.length - filePosition;
            if (bytesRemaining != -1) {
                length = Math.min(length, bytesRemaining);
            }
            // The URI position offset keeps the absolute resource position alongside the offset
            // within the file.
            dataSourceFactorySpec =
                    spec
                            .buildUpon()
                            .setUri(uri)
                            .setUriPositionOffset(span.position)
                            .setPosition(filePosition)
                            .setLength(length)
                            .build();
            nextCacheWriteSource = cacheReadSource;
        } else {
            // Data is not cached; read from upstream, writing to the cache when a sink exists.
            long length;
            if (span.isOpenEnded()) {
                // An open-ended hole runs to the end of the resource, so the length is
                // bytesRemaining, possibly -1.
                length = bytesRemaining;
            } else {
                length = span.length;
                if (bytesRemaining != -1) {
                    length = Math.min(length, bytesRemaining);
                }
            }
            dataSourceFactorySpec = spec.buildUpon().setPosition(readPosition).setLength(length).build();
            if (this.cacheWriteSink != null) {
                nextCacheWriteSource = cacheWriteSink;
            } else {
                nextCacheWriteSource = upstream;
                // With no sink the hole cannot be filled, so its lock is released at once.
                cache.releaseHoleSpan(span);
                span = null;
            }
        }

        // While reading plain upstream, check the cache again every 100 KiB.
        this.checkpointPosition =
                ignoreCache || nextCacheWriteSource != upstream
                        ? Long.MAX_VALUE
                        : readPosition + 102400L;
        // At a checkpoint, if plain upstream is chosen again, the open upstream continues from the
        // same position. span is null in that case, and the checkpoint has already moved on.
        if (bypassUpstream) {
            Assertions.checkState(isReadingUpstream());
            if (nextCacheWriteSource == this.upstream) {
                // Keep reading from the upstream that is already open.
                return;
            }
            try {
                // The open upstream must be closed before switching. On failure, the new hole span
                // is not yet in lockedSpan, so it is released here.
                closeSource();
            } catch (Throwable e) {
                if (NullChecks.checkNonNull(span).isHoleSpan()) {
                    // The span will not be used; release it.
                    cache.releaseHoleSpan(span);
                }
                throw e;
            }
        }

        // Only hole spans are kept for release by closeSource. A cached span needs no release
        // here.
        if (span != null && span.isHoleSpan()) {
            this.lockedSpan = span;
        }
        // The source is recorded before open, so if open throws, handleError and closeSource still
        // act on it.
        currentSource = nextCacheWriteSource;
        dataSpec = dataSourceFactorySpec;
        bytesSinceCheckpoint = 0;
        long length = nextCacheWriteSource.open(dataSourceFactorySpec);

        // Set the cache content length if we're reading from a source that will tell us the content
        // length.
        ContentMetadataMutations mutations = new ContentMetadataMutations();

        // An unknown length is learned from the opened source and stored as an absolute total. For
        // example, readPosition 300 plus 700 returned bytes stores 1000.
        if (dataSourceFactorySpec.length == -1 && length != -1) {
            this.bytesRemaining = length;
            ContentMetadataMutations.setContentLength(mutations, readPosition + this.bytesRemaining);
        }

        if (isReadingFromNetwork()) {
            uri = nextCacheWriteSource.getUri();
            // A null value clears a stored redirect when the final URI matches the request.
            ContentMetadataMutations.setRedirectedUri(mutations, !spec.uri.equals(uri) ? uri : null);
        }

        if (isWritingToCache()) {
            // Metadata is written only while teeing into the cache, even when the mutations are
            // empty.
            cache.applyContentMetadataMutations(key, mutations);
        }
    }

    private void writeLengthToCache(String key) throws IOException {
        // Setting zero makes later reads return -1. The total length equals readPosition because
        // the source ended there.
        bytesRemaining = 0;
        if (isWritingToCache()) {
            ContentMetadataMutations mutations = new ContentMetadataMutations();
            ContentMetadataMutations.setContentLength(mutations, readPosition);
            cache.applyContentMetadataMutations(key, mutations);
        }
    }

    /**
     * Returns the redirected URI from {@code cache} content metadata. If there is no redirected URI
     * recorded, returns {@code uri}.
     */
    private static Uri getRedirectedUri(Cache cache, String key, Uri uri) {
        Uri redirectedUri = ContentMetadata.getRedirectedUri(cache.getContentMetadata(key));
        return redirectedUri != null ? redirectedUri : uri;
    }

    private boolean isReadingFromNetwork() {
        // Also true when no source is open.
        return !isReadingFromCache();
    }

    private boolean isReadingUpstream() {
        return currentSource == upstream;
    }

    private boolean isReadingFromCache() {
        return currentSource == cacheReadSource;
    }

    private boolean isWritingToCache() {
        return currentSource == cacheWriteSink;
    }

    private void closeSource() throws IOException {
        if (currentSource == null) {
            return;
        }
        try {
            currentSource.close();
        } finally {
            dataSpec = null;
            currentSource = null;
            if (lockedSpan != null) {
                cache.releaseHoleSpan(lockedSpan);
                lockedSpan = null;
            }
        }
    }

    private void handleError(Throwable e) {
        // An error counts against the cache when the cache file reader is current or the error is
        // a CacheException.
        if (isReadingFromCache() || e instanceof Cache.CacheException) {
            seenCacheError = true;
        }
    }

    /**
     * Returns -1 to use the cache. It returns 0 after a cache error under ignoreCacheOnError, and
     * 1 for an unknown request length under ignoreCacheOnNoLength.
     */
    private int checkCacheMode(DataSpec spec) {
        if (ignoreCacheOnError && seenCacheError) {
            return 0;
        } else if (ignoreCacheOnNoLength && spec.length == -1) {
            return 1;
        } else {
            return -1;
        }
    }

    private void commitBytesRead() {
        // Acts only when a write marker is set and cache-read bytes were counted, then resets the
        // count.
        if (writeMarker != null && bytesTransferred > 0) {
            cache.getCacheSpace();
            bytesTransferred = 0;
        }
    }

    // When set, bytes read from the cache are reported to the cache on close.
    public interface CacheWriteMarker {
    }

    /**
     * setCache is required, because build fails its null check without a cache.
     */
    public static final class Factory implements DataSource.Factory {
        private DataSink.Factory keyFactoryBuilder;
        private DataSource.Factory upstreamFactory;
        private Cache cache;
        private int flags;
        private int priority;
        /**
         * True only after setKeyFactoryBuilder(null). Otherwise a missing sink factory means a
         * default CacheDataSink on the cache is used.
         */
        private boolean useNullKey;
        private PriorityTaskManager priorityTaskManager;
        private CacheKeyFactory cacheKeyFactory = CacheKeyFactory.DEFAULT;
        /**
         * Produces cacheReadSource, the reader of cached span files.
         */
        private DataSource.Factory fileDataSourceFactory =
                new FileDataSource.Factory();
        private CacheWriteMarker writeMarker;

        @Override
        public DataSource createDataSource() {
            // Each call creates a new upstream and a new instance.
            return build();
        }

        /**
         * Sets the cache.
         */
        public Factory setCache(Cache f) {
            this.cache = f;
            return this;
        }

        /**
         * Sets the factory of the source that reads from the cache. Defaults to a file source factory.
         */
        public Factory setFileDataSourceFactory(
                DataSource.Factory dataSinkFactory) {
            this.fileDataSourceFactory = dataSinkFactory;
            return this;
        }

        /**
         * Sets the factory of the sinks that write data to the cache. If {@code null}, data is not cached.
         *
         * @param cacheDataSinkFactory The factory, or {@code null} to disable writing to the cache.
         * @return This factory.
         */
        public Factory setKeyFactoryBuilder(
                DataSink.Factory cacheDataSinkFactory) {
            this.keyFactoryBuilder = cacheDataSinkFactory;
            // An explicit null disables cache writing entirely, not just the custom sink.
            this.useNullKey = cacheDataSinkFactory == null;
            return this;
        }

        /**
         * Sets the factory of the upstream source that reads data not in the cache. If {@code null},
         * data is not read from upstream.
         *
         * @param upstreamFactory The factory, or {@code null} to leave the upstream empty.
         * @return This factory.
         */
        public Factory setUpstreamFactory(
                DataSource.Factory upstreamFactory) {
            this.upstreamFactory = upstreamFactory;
            return this;
        }


        public Factory setFlags(int flags) {
            this.flags = flags;
            return this;
        }


        public CachingStreamSource build() {
            DataSource upstream =
                    this.upstreamFactory != null ? this.upstreamFactory.createDataSource() : null;
            return buildInternal(upstream, this.flags, this.priority);
        }

        private CachingStreamSource buildInternal(
                DataSource upstream, int flags, int priority) {
            Cache cache = Assertions.checkNotNull(this.cache);
            DataSink cacheWriteDataSinkFactory;
            // There is no sink when writing is disabled or there is no upstream to tee. Otherwise
            // the given factory is used, or a CacheDataSink writing to the same cache.
            if (this.useNullKey || upstream == null) {
                cacheWriteDataSinkFactory = null;
            } else {
                cacheWriteDataSinkFactory =
                        keyFactoryBuilder != null
                                ? keyFactoryBuilder.createDataSink()
                                : new CacheDataSink.Factory()
                                .setCache(cache)
                                .createDataSink();
            }
            return new CachingStreamSource(
                    cache,
                    upstream,
                    fileDataSourceFactory.createDataSource(),
                    cacheWriteDataSinkFactory,
                    cacheKeyFactory,
                    flags,
                    priorityTaskManager,
                    priority,
                    writeMarker);
        }
    }
}
