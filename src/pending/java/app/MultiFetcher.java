/*
 * Fetches source data for one decode request by trying its load-data entries in list order,
 * optionally routing the result through the disk cache. startNext starts the first remaining entry
 * whose data source the disk cache strategy accepts or whose data class has a load path, and the
 * fetch reports back asynchronously. Cacheable data is parked in pendingData and the callback is
 * asked to reset. The next startNext then writes it to the disk cache and reads it back through a
 * CacheFetcherGenerator whose results come back here and are forwarded on. Fields are volatile so
 * values set in fetch callbacks are visible to the thread calling startNext.
 */
package app;

import android.util.Log;

import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class MultiFetcher implements FetcherGenerator, FetcherGenerator.ReadyCallback {
    private final FetcherGenerator.ReadyCallback callback;
    private volatile SourceLoader.Entry<?> currentEntry;
    private volatile SourceCacheKey currentKey;
    /**
     * Position of the next entry to try. It is advanced before each entry is examined, so skipped
     * entries are never revisited.
     */
    private volatile int index;
    private volatile Object pendingData;
    private final DecodeRequest<?> registry;
    private volatile CacheFetcherGenerator sourceFetcher;

    public MultiFetcher(DecodeRequest<?> decodeRequest, FetcherGenerator.ReadyCallback callback) {
        this.registry = decodeRequest;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        // Pending data is cached before anything else. If loadEntry returns false, the data
        // already went straight to the callback, so this attempt counts as started. An IOException
        // only triggers a log-level check before moving on.
        if (this.pendingData != null) {
            Object data = this.pendingData;
            this.pendingData = null;
            try {
                if (!loadEntry(data)) {
                    return true;
                }
            } catch (IOException e) {
                Log.isLoggable("SourceGenerator", 3);
            }
        }
        if (this.sourceFetcher != null && this.sourceFetcher.startNext()) {
            return true;
        }
        this.sourceFetcher = null;
        this.currentEntry = null;
        boolean started = false;
        // Example with three entries and index 0: if entry 0 has neither a cacheable source nor a
        // load path it is skipped, entry 1 qualifies and starts, and index ends at 2. If no entry
        // qualifies, the method returns false with index equal to the list size.
        while (!started && hasNext()) {
            List loadDataList = this.registry.getLoadDataList();
            int i = this.index;
            this.index = i + 1;
            this.currentEntry = (SourceLoader.Entry<?>) loadDataList.get(i);
            if (this.currentEntry != null && (this.registry.getDiskCacheStrategy().isDataCacheable(this.currentEntry.fetcher.getDataSource()) || this.registry.hasLoadPath(this.currentEntry.fetcher.getDataClass()))) {
                startEntry(this.currentEntry);
                started = true;
            }
        }
        return started;
    }

    private void startEntry(final SourceLoader.Entry<?> entry) {
        final MultiFetcher self = this;

        this.currentEntry.fetcher.loadData(this.registry.getPriority(), new ResourceFetcher.Callback<Object>() {
            @Override
            public void onDataReady(Object data) {
                // The entry captured at start is compared by identity with the current one, so
                // late results from a superseded or cleared entry are dropped.
                if (self.isCurrent(entry)) {
                    self.onEntrySuccess(entry, data);
                }
            }

            @Override
            public void onLoadFailed(Exception exc) {
                if (self.isCurrent(entry)) {
                    self.onEntryFailure(entry, exc);
                }
            }
        });
    }

    boolean isCurrent(SourceLoader.Entry<?> entry) {
        SourceLoader.Entry<?> current = this.currentEntry;
        return current != null && current == entry;
    }

    private boolean hasNext() {
        return this.index < this.registry.getLoadDataList().size();
    }

    // Writes the data to the disk cache; when it can be read back, loading continues from the cache.
    private boolean loadEntry(Object data) throws IOException {
        long startTime = ElapsedTimer.getStartTime();
        boolean loadingFromSource = false;
        try {
            Rewinder rewinder = this.registry.getRewinder(data);
            Object rewound = rewinder.rewindAndGet();
            SourceEncoder encoder = this.registry.getSourceEncoder(rewound);
            CacheWriter writer = new CacheWriter<>(encoder, rewound, this.registry.getOptions());
            SourceCacheKey key = new SourceCacheKey(this.currentEntry.sourceKey, this.registry.getSignature());
            ResourceDiskCache diskCache = this.registry.getDiskCache();
            diskCache.put(key, writer);
            if (Log.isLoggable("SourceGenerator", 2)) {
                ElapsedTimer.getElapsedMillis(startTime);
            }
            // Loading switches to the cache fetcher only when the written entry can be read back,
            // keyed by this entry's source key alone.
            if (diskCache.get(key) != null) {
                this.currentKey = key;
                this.sourceFetcher = new CacheFetcherGenerator(Collections.singletonList(this.currentEntry.sourceKey), this.registry, this);
                return true;
            }
            Log.isLoggable("SourceGenerator", 3);
            loadingFromSource = true;
            // The data is rewound again so the receiver gets it from the start after the cache
            // write has read it. The fetcher is not cleaned up on this path because the receiver
            // now holds its data; any other exit, including an exception, releases it.
            this.callback.onDataReady(this.currentEntry.sourceKey, rewinder.rewindAndGet(), this.currentEntry.fetcher, this.currentEntry.fetcher.getDataSource(), this.currentEntry.sourceKey);
            return false;
        } finally {
            if (!loadingFromSource) {
                this.currentEntry.fetcher.cleanup();
            }
        }
    }

    @Override
    public void cancel() {
        // Read once into a local because the field may be cleared between the check and the call;
        // only the current entry's fetcher is cancelled.
        SourceLoader.Entry<?> entry = this.currentEntry;
        if (entry != null) {
            entry.fetcher.cancel();
        }
    }

    void onEntrySuccess(SourceLoader.Entry<?> entry, Object data) {
        CachePolicy strategy = this.registry.getDiskCacheStrategy();
        // Null data, or a source the strategy will not cache, is delivered directly with
        // currentKey as the attempted key, which is null unless an earlier cache write set it.
        if (data == null || !strategy.isDataCacheable(entry.fetcher.getDataSource())) {
            this.callback.onDataReady(entry.sourceKey, data, entry.fetcher, entry.fetcher.getDataSource(), this.currentKey);
            return;
        }
        // Otherwise the data is parked, and the next startNext call writes it to the disk cache.
        this.pendingData = data;
        this.callback.reset();
    }

    void onEntryFailure(SourceLoader.Entry<?> entry, Exception exception) {
        this.callback.onLoadFailed(this.currentKey, exception, entry.fetcher, entry.fetcher.getDataSource());
    }

    @Override
    public void reset() {
        // Reset requests from the inner cache fetcher are not supported; this object only forwards
        // data and failures.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onDataReady(ResourceKey sourceKey, Object data, ResourceFetcher<?> fetcher, DataSource dataSource, ResourceKey attemptedKey) {
        // Forwards cache results but reports the original entry's data source instead of the one
        // given, and passes the source key as the attempted key too.
        this.callback.onDataReady(sourceKey, data, fetcher, this.currentEntry.fetcher.getDataSource(), sourceKey);
    }

    @Override
    public void onLoadFailed(ResourceKey sourceKey, Exception exception, ResourceFetcher<?> fetcher, DataSource dataSource) {
        this.callback.onLoadFailed(sourceKey, exception, fetcher, this.currentEntry.fetcher.getDataSource());
    }
}
