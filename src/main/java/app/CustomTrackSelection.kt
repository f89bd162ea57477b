package app

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.source.chunk.MediaChunk
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.upstream.BandwidthMeter
import com.alneren.video.base.ExoPlayerConfig
import com.google.common.collect.ImmutableList

/**
 * The player's adaptive track selection: Media3's AdaptiveTrackSelection tuned by the ExoPlayerConfig,
 * telling its listener each time it switches to another track of a group.
 */
class CustomTrackSelection(
    group: TrackGroup,
    tracks: IntArray,
    type: Int,
    bandwidthMeter: BandwidthMeter,
    config: ExoPlayerConfig,
    adaptationCheckpoints: List<AdaptiveTrackSelection.AdaptationCheckpoint>,
    private val listener: TrackListener
) : AdaptiveTrackSelection(
    group, tracks, type, bandwidthMeter,
    config.minDurationForQualityIncreaseMs.toLong(),
    config.maxDurationForQualityDecreaseMs.toLong(),
    config.minDurationToRetainAfterDiscardMs.toLong(),
    DEFAULT_MAX_WIDTH_TO_DISCARD, DEFAULT_MAX_HEIGHT_TO_DISCARD,
    config.bandwidthFraction,
    config.bufferedFractionToLiveEdgeForQualityIncrease,
    ImmutableList.copyOf(adaptationCheckpoints),
    Clock.DEFAULT
) {

    interface TrackListener {
        fun onTrackSelected(format: Format, trackGroup: TrackGroup)
    }

    override fun updateSelectedTrack(
        playbackPositionUs: Long,
        bufferedDurationUs: Long,
        availableDurationUs: Long,
        queue: List<MediaChunk>,
        mediaChunkIterators: Array<MediaChunkIterator>
    ) {
        val previous = selectedIndex
        super.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators)
        if (selectedIndex != previous) {
            listener.onTrackSelected(selectedFormat, trackGroup)
        }
    }

    class TrackSelectionFactory(
        private val config: ExoPlayerConfig,
        private val listener: TrackListener
    ) : AdaptiveTrackSelection.Factory(
        config.minDurationForQualityIncreaseMs,
        config.maxDurationForQualityDecreaseMs,
        config.minDurationToRetainAfterDiscardMs,
        config.bandwidthFraction,
        config.bufferedFractionToLiveEdgeForQualityIncrease,
        Clock.DEFAULT
    ) {
        override fun createAdaptiveTrackSelection(
            group: TrackGroup,
            tracks: IntArray,
            type: Int,
            bandwidthMeter: BandwidthMeter,
            adaptationCheckpoints: ImmutableList<AdaptiveTrackSelection.AdaptationCheckpoint>
        ): AdaptiveTrackSelection =
            CustomTrackSelection(group, tracks, type, bandwidthMeter, config, adaptationCheckpoints, listener)
    }
}
