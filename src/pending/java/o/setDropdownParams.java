/*
 * A media source for one URI that publishes a single fixed-duration timeline and creates a
 * StreamingPeriod per request. The nested Factory applies defaults and builds instances.
 * valueOf(TransferWatcher) prepares the session controller and publishes an initial timeline.
 * createPeriod wires a fresh reader and that controller into a period, which reports back through
 * invoke. values() releases the controller. invoke and refreshSourceInfo share the pending
 * position, live, placeholder and reset fields.
 */
package o;

import android.net.Uri;
import android.os.Looper;

public final class setDropdownParams extends MediaSourceBase implements StreamingPeriod.Listener {
    private final DrmSessionController sourceHolder;
    private final ByteStreamSource.Factory allocator;

    private final ActionMenuPresenter mediaSource;
    private final ActionMenuPresenter.InstrumentAction mediaItem;
    private final DecorToolbar.Instrument analyticsCollector;
    private final LoadErrorPolicy loadErrorPolicy;
    private final int continueLoadingCheckIntervalBytes;
    /**
     * True until the first invoke call; while set, refreshSourceInfo wraps the timeline so its
     * window and period are marked as placeholders.
     */
    private boolean pendingReset;
    /**
     * Starts as Long.MIN_VALUE + 1, the value invoke also treats as no position given.
     */
    private long pendingPositionUs;
    private TransferWatcher transferListener;
    private boolean isLive;
    private boolean isPlaceholder;

    public static final class Factory implements SourceFactory {
        private final ByteStreamSource.Factory allocatorFactory;
        private DecorToolbar.Instrument drmProvider;
        private DrmControllerProvider mediaSourceFactory;
        private LoadErrorPolicy loadErrorPolicy;
        private int continueLoadingCheckIntervalBytes;
        private String customCacheKey;
        private Object drmSessionManager;

        @Override
        public PlayableSource.Factory valueOf(LoadErrorPolicy policy) {
            return setLoadErrorHandlingPolicy(policy);
        }

        @Override
        public PlayableSource.Factory valueOf(DrmControllerProvider provider) {
            return setDrmSessionManagerProvider(provider);
        }

        @Override
        public PlayableSource valueOf(ActionMenuPresenter item) {
            return createMediaSource(item);
        }

        @Override
        public int[] supportedTypes() {
            return new int[]{4};
        }

        public Factory(ByteStreamSource.Factory constructor) {
            this(constructor, new PopupMenu$1());
        }

        public Factory(ByteStreamSource.Factory constructor, ExtractorSupplier extractorSupplier) {
            // The lambda builds a new ExtractorBundleAdapter around the same supplier each time it
            // is invoked.
            this(constructor, () -> new ExtractorBundleAdapter(extractorSupplier));
        }

        public Factory(ByteStreamSource.Factory constructor, DecorToolbar.Instrument drmProvider) {
            // Defaults: a StandardDrmProvider, a StandardLoadErrorPolicy and a check interval of
            // 1,048,576 bytes (1 MiB).
            this(constructor, drmProvider, new StandardDrmProvider(), new StandardLoadErrorPolicy(), 1048576);
        }

        public Factory(ByteStreamSource.Factory constructor, DecorToolbar.Instrument drmProvider, DrmControllerProvider mediaSourceFactory, LoadErrorPolicy loadErrorPolicy, int continueLoadingCheckIntervalBytes) {
            this.allocatorFactory = constructor;
            this.drmProvider = drmProvider;
            this.mediaSourceFactory = mediaSourceFactory;
            this.loadErrorPolicy = loadErrorPolicy;
            this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        }

        public Factory setLoadErrorHandlingPolicy(LoadErrorPolicy policy) {
            // Null is rejected with an exception rather than replaced by a default policy.
            this.loadErrorPolicy = Checks.checkArgumentNotNull(policy, "MediaSource.Factory#setLoadErrorHandlingPolicy no longer handles null by instantiating a new DefaultLoadErrorHandlingPolicy. Explicitly construct and pass an instance in order to retain the old behavior.");
            return this;
        }

        public Factory setDrmSessionManagerProvider(DrmControllerProvider provider) {
            this.mediaSourceFactory = Checks.checkArgumentNotNull(provider, "MediaSource.Factory#setDrmSessionManagerProvider no longer handles null by instantiating a new DefaultDrmSessionManagerProvider. Explicitly construct and pass an instance in order to retain the old behavior.");
            return this;
        }

        public setDropdownParams createMediaSource(ActionMenuPresenter item) {
            boolean needsTag;
            boolean needsCacheKey;
            ActionMenuPresenter updatedItem;
            Object tag = item.$values.ah$a;
            // The factory's tag is applied only when the item has none and the factory holds one,
            // and the cache key below follows the same rule. Example: an item without a cache key
            // meets a factory key "k" and is rebuilt with "k", while an item that already has a
            // key is kept as is.
            if (tag != null || this.drmSessionManager == null) {
                needsTag = false;
            } else {
                needsTag = true;
            }
            if (item.$values.valueOf != null || this.customCacheKey == null) {
                needsCacheKey = false;
            } else {
                needsCacheKey = true;
            }
            if (needsTag && needsCacheKey) {
                updatedItem = item.invoke().$values(this.drmSessionManager).$values(this.customCacheKey).invoke();
            } else if (needsTag) {
                updatedItem = item.invoke().$values(this.drmSessionManager).invoke();
            } else if (needsCacheKey) {
                updatedItem = item.invoke().$values(this.customCacheKey).invoke();
            } else {
                updatedItem = item;
            }
            ByteStreamSource.Factory constructor = this.allocatorFactory;
            DecorToolbar.Instrument drmProvider = this.drmProvider;
            DrmControllerProvider drmControllerProvider = this.mediaSourceFactory;
            // The session controller is created for the item from the provider, using the item
            // after any tag or cache key was added.
            return new setDropdownParams(updatedItem, constructor, drmProvider, drmControllerProvider.valueOf(updatedItem), this.loadErrorPolicy, this.continueLoadingCheckIntervalBytes, (byte) 0);
        }
    }

    @Override
    public ActionMenuPresenter getMediaSource() {
        return this.mediaSource;
    }

    @Override
    protected void valueOf(TransferWatcher watcher) {
        // Kept so that each period created later attaches it to its reader.
        this.transferListener = watcher;
        this.sourceHolder.prepare();
        DrmSessionController controller = this.sourceHolder;
        // Looper.myLooper() is null on a thread without a Looper, and the controller is attached
        // to the calling thread's Looper, so this must run on such a thread.
        Looper myLooper = Looper.myLooper();
        Checks.checkNotNull(myLooper);
        controller.attach(myLooper, currentPlayerId());
        // pendingReset is still true on a first prepare, so this publishes a placeholder-wrapped
        // timeline.
        refreshSourceInfo();
    }

    @Override
    public SourcePeriod createPeriod(PlayableSource.PeriodId periodId, ChunkAllocator chunkAllocator, long startPosition) {
        // Each period gets its own reader from the factory.
        ByteStreamSource reader = this.allocator.invoke();
        TransferWatcher watcher = this.transferListener;
        if (watcher != null) {
            reader.addTransferWatcher(watcher);
        }
        Uri uri = this.mediaItem.ag$a;
        DecorToolbar.Instrument toolbarFactory = this.analyticsCollector;
        currentPlayerId();
        DecorToolbar decorToolbar = toolbarFactory.valueOf();
        DrmSessionController drmController = this.sourceHolder;
        AppCompatTextClassifierHelper.values drmEvents = drmEventsFor(periodId);
        // Passing this as the listener lets the period report back through invoke.
        StreamingPeriod period = new StreamingPeriod(uri, reader, decorToolbar, drmController, drmEvents, this.loadErrorPolicy, valueOf(periodId), this, chunkAllocator, this.mediaItem.valueOf, this.continueLoadingCheckIntervalBytes);
        return period;
    }

    @Override
    public void releasePeriod(SourcePeriod period) {
        ((StreamingPeriod) period).getName();
    }

    @Override
    protected void values() {
        this.sourceHolder.release();
    }

    @Override
    public void invoke(long positionUs, boolean live, boolean placeholder) {
        // An unset position keeps the stored one.
        if (positionUs == -9223372036854775807L) {
            positionUs = this.pendingPositionUs;
        }
        // Only rebuilds the timeline when something has changed.
        if (this.pendingReset || this.pendingPositionUs != positionUs || this.isLive != live || this.isPlaceholder != placeholder) {
            // Example: a first call with 5,000,000, false, false differs from the unset start, and
            // pendingReset is true, so the values are stored and a plain timeline is published; an
            // identical repeat call publishes nothing.
            this.pendingPositionUs = positionUs;
            this.isLive = live;
            this.isPlaceholder = placeholder;
            // Cleared before refreshSourceInfo, so the new timeline is no longer wrapped as a
            // placeholder.
            this.pendingReset = false;
            refreshSourceInfo();
        }
    }

    private void refreshSourceInfo() {
        // Built from the stored position, live flag and placeholder flag, with the third argument
        // fixed at false.
        ActionMenuPresenter$OverflowPopup timeline = new FixedDurationTimeline(this.pendingPositionUs, this.isLive, false, this.isPlaceholder, null, this.mediaSource);
        publishTimeline(this.pendingReset ? new PopupForwardingTimeline(timeline) : timeline);
    }

    @Override
    public void release() {
    }

    private setDropdownParams(ActionMenuPresenter item, ByteStreamSource.Factory constructor, DecorToolbar.Instrument drmProvider, DrmSessionController controller, LoadErrorPolicy loadHandlingPolicy, int intervalBytes) {
        this.mediaItem = Checks.checkNotNull(item.$values);
        this.mediaSource = item;
        this.allocator = constructor;
        this.analyticsCollector = drmProvider;
        this.sourceHolder = controller;
        this.loadErrorPolicy = loadHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = intervalBytes;
        this.pendingReset = true;
        this.pendingPositionUs = -9223372036854775807L;
    }

    /**
     * Package-visible entry used by Factory; the byte argument only tells it apart from the
     * private constructor.
     */
    setDropdownParams(ActionMenuPresenter item, ByteStreamSource.Factory constructor, DecorToolbar.Instrument drmProvider, DrmSessionController controller, LoadErrorPolicy loadHandlingPolicy, int intervalBytes, byte ignored) {
        this(item, constructor, drmProvider, controller, loadHandlingPolicy, intervalBytes);
    }
}
