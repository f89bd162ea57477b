/*
 * Listens to player events and passes on only video size changes, sending the holder's callback
 * both the holder's source and the new size. Every other event method is empty. The holder is read
 * at each event, so the callback and source that apply are the ones set at that moment.
 */
package o;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Metadata;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSizeForwarder implements VideoPlayer.EventListener {
    /**
     * Shared with the owner; the callback and source may be set or cleared there at any time.
     */
    public final PlayerHolder holder;

    public VideoSizeForwarder(PlayerHolder holder) {
        this.holder = holder;
    }

    @Override // o.VideoPlayer.EventListener
    public void onVideoSizeChanged(VideoDimensions videoSize) {
        // A null size throws here, before the callback is reached.
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        // Read once into a local so the null check and the call use the same callback; when it is
        // null the size change is dropped.
        VideoSizeCallback callback = this.holder.videoSizeCallback;
        if (callback != null) {
            // Sends the holder's current source with the size, so the receiver can tell which
            // media the dimensions belong to.
            callback.invoke(this.holder.source, videoSize);
        }
    }

    /**
     * Ignored, like every event below except onVideoSizeChanged.
     */
    @Override // o.VideoPlayer.EventListener
    public void onRenderedFirstFrame() {
    }

    @Override // o.VideoPlayer.EventListener
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override // o.VideoPlayer.EventListener
    public void onPlaybackParametersChanged(PlaybackSettings playbackParameters) {
    }

    @Override // o.VideoPlayer.EventListener
    public void onMetadata(Metadata metadata) {
    }

    @Override // o.VideoPlayer.EventListener
    public void invoke(boolean shuffleModeEnabled) {
    }

    @Override // o.VideoPlayer.EventListener
    public void invoke() {
    }

    @Override // o.VideoPlayer.EventListener
    public void invoke(MediaTimeline timeline) {
    }

    @Override // o.VideoPlayer.EventListener
    public void onTracksChanged(TrackSelectionInfo trackSelections) {
    }

    @Override // o.VideoPlayer.EventListener
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override // o.VideoPlayer.EventListener
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override // o.VideoPlayer.EventListener
    public void onPlayerError(PlaybackException error) {
    }

    @Override // o.VideoPlayer.EventListener
    public void valueOf(boolean isPlaying) {
    }

    @Override // o.VideoPlayer.EventListener
    public void invoke(boolean playWhenReady, int reason) {
    }

    @Override // o.VideoPlayer.EventListener
    public void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override // o.VideoPlayer.EventListener
    public void valueOf(int reason, boolean newIsPlaying) {
    }

    @Override // o.VideoPlayer.EventListener
    public void onItemsChanged(List list) {
    }

    @Override // o.VideoPlayer.EventListener
    public void invoke(int period) {
    }

    @Override // o.VideoPlayer.EventListener
    public void onPlaybackStateChanged(int state) {
    }

    @Override // o.VideoPlayer.EventListener
    public void valueOf(ActionMenuPresenter view, int period) {
    }

    /**
     * This width-and-height overload does nothing; sizes reach the callback only through
     * onVideoSizeChanged.
     */
    @Override // o.VideoPlayer.EventListener
    public void valueOf(int width, int height) {
    }

    @Override // o.VideoPlayer.EventListener
    public void valueOf(VideoPlayer.Position oldPosition, VideoPlayer.Position newPosition, int reason) {
    }

    @Override // o.VideoPlayer.EventListener
    public void onVolumeChanged(float volume) {
    }

    @Override // o.VideoPlayer.EventListener
    public void onTrackInfoChanged(TrackInfo trackInfo) {
    }

    @Override // o.VideoPlayer.EventListener
    public void onEventTime(VideoPlayer.EventTime eventTime) {
    }

    @Override // o.VideoPlayer.EventListener
    public void valueOf(PlaybackDeviceInfo deviceInfo) {
    }

    /**
     * Ignored; metadata changes are not forwarded.
     */
    @Override // o.VideoPlayer.EventListener
    public void valueOf(MediaMetadataInfo mediaMetadata) {
    }
}
