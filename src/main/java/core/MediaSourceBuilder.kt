package core

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import com.alneren.video.base.VideoSource
import com.alneren.video.players.alneren.dai.GoogleDAIExtensionManager

/**
 * Builds the media source an ExoPlayer view plays for a VideoSource (progressive and DASH through
 * Media3's DefaultMediaSourceFactory; with DAI on, through the DAI manager's server-side factory).
 * The tree's o.MediaSourceBuilder does this under other names and waits.
 */
class MediaSourceBuilder(
    private val context: Context,
    private val daiExtensionManager: GoogleDAIExtensionManager?,
    private val clientAdManager: ClientAdManager?
) {
    interface Listener {
        fun onError()
        fun onPrepareStart()
        fun onPrepared()
    }

    private var mediaSource: MediaSource? = null
    private val factory = DefaultMediaSourceFactory(context)

    fun getMediaSource(): MediaSource? = mediaSource

    fun prepare(videoSource: VideoSource, listener: Listener) {
        listener.onPrepareStart()
        val uri = videoSource.uri ?: Uri.parse(videoSource.getUrlString())
        val manager = daiExtensionManager
        if (manager != null && videoSource.shouldUseServerSideAds()) {
            manager.enableServerSideAds(factory)
        }
        mediaSource = factory.createMediaSource(MediaItem.fromUri(uri))
        listener.onPrepared()
    }

    /** The source, then one source for each of the given URLs, played in turn. */
    fun mergeSubtitles(mediaSource: MediaSource, urls: List<String>): MediaSource =
        ConcatenatingMediaSource().apply {
            addMediaSource(mediaSource)
            urls.forEach { addMediaSource(factory.createMediaSource(MediaItem.fromUri(it))) }
        }
}
