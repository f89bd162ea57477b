/*
 * Holds one media period during playback, along with the per-renderer sample streams and the track
 * selection applied to it, and links to a following holder to form a chain. Times are mapped
 * between the period's timeline and the renderers' timeline through a single offset.
 * handlePrepared marks the holder prepared, then selects tracks from the period's groups and
 * applies them. applyTrackSelection swaps the stored selection and refreshes the streams. Enabling
 * and disabling selections, continueLoading and reevaluateBuffer act only on the holder whose next
 * is null, and release disables tracks before handing the period back to the registry.
 */
package o;

import androidx.media3.exoplayer.ExoPlaybackException;

final class PeriodHolder {
    /**
     * One slot per renderer, filled by mediaPeriod.selectTracks and by
     * fillStreamsForNoneRenderers; a null slot must pair with a null selection.
     */
    private final SampleStreamSource[] sampleStreams;
    public PeriodInfo info;
    private final MediaSourceRegistry allocator;
    public final MediaPeriodSource mediaPeriod;
    public final Object uid;
    public boolean prepared;
    public boolean hasEnabledTracks;
    private final PlaybackRenderer[] renderers;
    private final TrackSelectionEngine trackSelector;
    private final boolean[] streamResetFlags;
    /**
     * Renderer time minus period time; handlePrepared shifts it whenever the start position moves.
     */
    private long rendererPositionOffsetUs;
    public boolean hasPendingReset;
    /**
     * Null marks this holder as last in the chain, which gates the enable and disable steps,
     * continueLoading and reevaluateBuffer.
     */
    private PeriodHolder next;
    private TrackGroupList trackGroups;
    private TrackSelectionResult trackSelectorResult;

    public PeriodHolder(PlaybackRenderer[] renderers, long rendererPositionOffsetUs, TrackSelectionEngine trackSelector, BufferAllocator bufferAllocator, MediaSourceRegistry mediaSources, PeriodInfo info, TrackSelectionResult emptyTrackSelectorResult) {
        this.renderers = renderers;
        this.rendererPositionOffsetUs = rendererPositionOffsetUs;
        this.trackSelector = trackSelector;
        this.allocator = mediaSources;
        this.uid = info.id.periodUid;
        this.info = info;
        this.trackGroups = TrackGroupList.EMPTY;
        this.trackSelectorResult = emptyTrackSelectorResult;
        this.sampleStreams = new SampleStreamSource[renderers.length];
        this.streamResetFlags = new boolean[renderers.length];
        // When info.endPositionUs is set, the period is wrapped in a ClippedPeriod, so mediaPeriod
        // may not be the object the registry created.
        this.mediaPeriod = PeriodHolder.createPeriod(info.id, mediaSources, bufferAllocator, info.startPositionUs, info.endPositionUs);
    }

    /**
     * For example, period time 500 with an offset of 1000 gives renderer time 1500; toPeriodTime
     * reverses this.
     */
    public long toRendererTime(long periodTimeUs) {
        return periodTimeUs + this.getRendererPositionOffsetUs();
    }

    public long toPeriodTime(long rendererTimeUs) {
        return rendererTimeUs - this.getRendererPositionOffsetUs();
    }

    public long getRendererPositionOffsetUs() {
        return this.rendererPositionOffsetUs;
    }

    public void setRendererPositionOffsetUs(long rendererPositionOffsetUs) {
        this.rendererPositionOffsetUs = rendererPositionOffsetUs;
    }

    /**
     * Start position in renderer time: a start of 2_000_000 with an offset of 1_000_000 gives
     * 3_000_000.
     */
    public long getRendererPositionUs() {
        return this.info.startPositionUs + this.rendererPositionOffsetUs;
    }

    public boolean isFullyBuffered() {
        // Counts as fully buffered once prepared if no track is enabled or the period reports
        // Long.MIN_VALUE as its buffered position.
        return this.prepared && (!this.hasEnabledTracks || this.mediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE);
    }

    public long getBufferedPositionRendererTime() {
        if(!this.prepared) {
            return this.info.startPositionUs;
        }
        // 0x8000000000000000L is Long.MIN_VALUE. Without enabled tracks the period is not asked at
        // all, and durationUs is returned, just as when the period itself reports Long.MIN_VALUE.
        long l = this.hasEnabledTracks ? this.mediaPeriod.getBufferedPositionUs() : 0x8000000000000000L;
        return l == 0x8000000000000000L ? this.info.durationUs : l;
    }

    public long getNextLoadPositionUs() {
        // Before preparation this reports 0 rather than asking the period.
        return this.prepared ? this.mediaPeriod.getNextLoadPositionUs() : 0L;
    }

    public void handlePrepared(float playbackSpeed, MediaTimeline timeline) throws ExoPlaybackException {
        this.prepared = true;
        // Track groups must be stored before selectTracks, which reads them through
        // getTrackGroups.
        this.trackGroups = this.mediaPeriod.getTrackGroups();
        TrackSelectionResult selectorResult = this.selectTracks(playbackSpeed, timeline);
        long startPositionUs = this.info.startPositionUs;
        // -9223372036854775807L marks an unset duration
        if(this.info.durationUs != -9223372036854775807L) {
            long durationUs = this.info.durationUs;
            // A start at or past a known duration is pulled to just before it: start 5_000_000
            // with duration 5_000_000 becomes 4_999_999, and a duration of 0 gives 0.
            if(startPositionUs >= durationUs) {
                startPositionUs = Math.max(0L, durationUs - 1L);
            }
        }
        long newStartPositionUs = this.applyTrackSelection(selectorResult, startPositionUs, false);
        // The offset moves by the unclamped start minus the position the period returned, which
        // keeps start plus offset unchanged. For example, start 2_000_000, offset 1_000_000 and a
        // new start of 1_500_000 give an offset of 1_500_000, still 3_000_000 in renderer time.
        this.rendererPositionOffsetUs += this.info.startPositionUs - newStartPositionUs;
        this.info = this.info.copyWithStartPositionUs(newStartPositionUs);
    }

    public void continueLoading(long rendererTimeUs) {
        // Only the last holder may load; an unprepared period is skipped without error.
        StateChecks.checkState(this.isLast());
        if(this.prepared) {
            long periodPositionUs = this.toPeriodTime(rendererTimeUs);
            this.mediaPeriod.continueLoading(periodPositionUs);
        }
    }

    public void reevaluateBuffer(long rendererTimeUs) {
        // Unlike continueLoading, this calls the period even before preparation.
        StateChecks.checkState(this.isLast());
        long positionUs = this.toPeriodTime(rendererTimeUs);
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    public TrackSelectionResult selectTracks(float playbackSpeed, MediaTimeline timeline) throws ExoPlaybackException {
        TrackSelectionResult selectorResult = this.trackSelector.selectTracks(this.renderers, this.getTrackGroups(), this.info.id, timeline);
        // Null entries mark renderers with no selection and are skipped when the playback speed is
        // passed on.
        for(TrackSelectionItem selection : selectorResult.selections) {
            if(selection != null) {
                selection.onPlaybackSpeed(playbackSpeed);
            }
        }
        return selectorResult;
    }

    public long applyTrackSelection(TrackSelectionResult selectorResult, long positionUs, boolean forceRecreateStreams) {
        // Passes all-false retain flags, one per renderer.
        return this.applyTrackSelection(selectorResult, positionUs, forceRecreateStreams, new boolean[this.renderers.length]);
    }

    public long applyTrackSelection(TrackSelectionResult selectorResult, long positionUs, boolean forceRecreateStreams, boolean[] mayRetainStreamFlags) {
        for(int i = 0; i < selectorResult.length; ++i) {
            // A reset flag is true only when recreation is not forced and the new result is
            // equivalent to the stored one for that renderer; these flags go to
            // mediaPeriod.selectTracks.
            this.streamResetFlags[i] = forceRecreateStreams || !selectorResult.isEquivalent(this.trackSelectorResult, i) ? false : true;
        }
        // Slots of renderers with track type -2 are cleared before the period sees the array, and
        // refilled with empty streams afterwards for those that are enabled.
        this.clearStreamsForNoneRenderers(this.sampleStreams);
        // disableTracks must run while the old result is still stored, so the previous selections
        // get disabled; enableTracks runs after the swap to enable the new ones.
        this.disableTracks();
        this.trackSelectorResult = selectorResult;
        this.enableTracks();
        long newPositionUs = this.mediaPeriod.selectTracks(selectorResult.selections, this.streamResetFlags, this.sampleStreams, mayRetainStreamFlags, positionUs);
        this.fillStreamsForNoneRenderers(this.sampleStreams);
        this.hasEnabledTracks = false;
        int index = 0;
        while(true) {
            SampleStreamSource[] streams = this.sampleStreams;
            if(index >= streams.length) {
                break;
            }
            // Each slot is checked against the result: a null stream requires a null selection, a
            // stream requires an enabled renderer, and only renderers whose track type is not -2
            // count toward hasEnabledTracks.
            if(streams[index] == null) {
                StateChecks.checkState(selectorResult.selections[index] == null);
            }
            else {
                StateChecks.checkState(selectorResult.isRendererEnabled(index));
                if(this.renderers[index].getTrackType() != -2) {
                    this.hasEnabledTracks = true;
                }
            }
            ++index;
        }
        return newPositionUs;
    }

    public void release() {
        this.disableTracks();
        // Tracks are disabled first; any failure while releasing the period is logged, not thrown.
        PeriodHolder.releasePeriod(this.allocator, this.mediaPeriod);
    }

    public void setNext(PeriodHolder nextPeriodHolder) {
        // Setting the same holder returns early, so selections are not disabled and re-enabled for
        // nothing.
        if(nextPeriodHolder == this.next) {
            return;
        }
        // Both calls check isLast, so a holder gaining a next disables its selections and skips
        // enabling, while one losing its next skips disabling and enables them.
        this.disableTracks();
        this.next = nextPeriodHolder;
        this.enableTracks();
    }

    public PeriodHolder getNext() {
        return this.next;
    }

    public TrackGroupList getTrackGroups() {
        return this.trackGroups;
    }

    public TrackSelectionResult getTrackSelectorResult() {
        return this.trackSelectorResult;
    }

    public void updateClipping() {
        MediaPeriodSource period = this.mediaPeriod;
        if(period instanceof ClippedPeriod) {
            // An unset end is passed on as Long.MIN_VALUE; only clipped periods are updated.
            long endPositionUs = this.info.endPositionUs == -9223372036854775807L ? 0x8000000000000000L : this.info.endPositionUs;
            ((ClippedPeriod)period).updateClipping(0L, endPositionUs);
        }
    }

    /**
     * Enables the selections of renderers marked enabled; disableTracks mirrors this, and both do
     * nothing unless this holder is last.
     */
    private void enableTracks() {
        if(!this.isLast()) {
            return;
        }
        for(int i = 0; i < this.trackSelectorResult.length; ++i) {
            boolean enabled = this.trackSelectorResult.isRendererEnabled(i);
            TrackSelectionItem selection = this.trackSelectorResult.selections[i];
            if(enabled && selection != null) {
                selection.enable();
            }
        }
    }

    private void disableTracks() {
        if(!this.isLast()) {
            return;
        }
        for(int i = 0; i < this.trackSelectorResult.length; ++i) {
            boolean enabled = this.trackSelectorResult.isRendererEnabled(i);
            TrackSelectionItem selection = this.trackSelectorResult.selections[i];
            if(enabled && selection != null) {
                selection.disable();
            }
        }
    }

    private void clearStreamsForNoneRenderers(SampleStreamSource[] streams) {
        for(int i = 0; i < this.renderers.length; ++i) {
            if(this.renderers[i].getTrackType() == -2) {
                streams[i] = null;
            }
        }
    }

    private void fillStreamsForNoneRenderers(SampleStreamSource[] streams) {
        for(int i = 0; i < this.renderers.length; ++i) {
            if(this.renderers[i].getTrackType() == -2 && this.trackSelectorResult.isRendererEnabled(i)) {
                streams[i] = new EmptySampleStreamSource();
            }
        }
    }

    private boolean isLast() {
        return this.next == null;
    }

    private static MediaPeriodSource createPeriod(MediaSourceSpec.PeriodId periodId, MediaSourceRegistry mediaSources, BufferAllocator bufferAllocator, long startPositionUs, long endPositionUs) {
        MediaPeriodSource period = mediaSources.createPeriod(periodId, bufferAllocator, startPositionUs);
        // An unset end leaves the period unclipped; otherwise it is clipped from 0 to
        // endPositionUs.
        return endPositionUs == -9223372036854775807L ? period : new ClippedPeriod(period, true, 0L, endPositionUs);
    }

    private static void releasePeriod(MediaSourceRegistry mediaSources, MediaPeriodSource period) {
        try {
            if(period instanceof ClippedPeriod) {
                // A clipped period is unwrapped so the registry receives the period it created.
                mediaSources.releasePeriod(((ClippedPeriod)period).mediaPeriod);
            }
            else {
                mediaSources.releasePeriod(period);
            }
        }
        catch(RuntimeException e) {
            PlayerLog.error("Period release failed.", e);
        }
    }
}
