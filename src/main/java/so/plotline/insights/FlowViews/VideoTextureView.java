/*
 * Plays video on a TextureView: when its surface becomes available it creates a MediaPlayer for
 * the stored URI, prepares it asynchronously, and starts it in onPrepared, reached through
 * handlePrepared. The setters only store the URI, video size and info listener, so these must be
 * in place before the surface appears. For videos longer than the configured minimum, a Handler
 * loop reports each ten-percent mark once through progressListener. Muting, volume restore and
 * progress tracking follow activity pause and resume through weak-referenced Runnables registered
 * with ComputableLiveData and removed when the surface is destroyed.
 */
package so.plotline.insights.FlowViews;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import o.ComputableLiveData;
import o.VideoPreparedListener;
import o.beginDelayedTransition;
import o.scheduleTargetChange;

public class VideoTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    public scheduleTargetChange progressListener;
    /**
     * -1 means unknown; onMeasure falls back to the incoming specs until both sizes are positive.
     */
    public int videoWidth = -1;
    public int videoHeight = -1;
    public Uri videoUri;
    public MediaPlayer.OnInfoListener infoListener;
    public MediaPlayer mediaPlayer;
    public int computedHeight;
    public int screenWidth;
    public Boolean pipMode = false;
    /**
     * Poll interval in ms, one twentieth of the duration.
     */
    public int progressDelay;
    /**
     * Never cleared, so each mark reaches the listener at most once per view, even when the video
     * loops or tracking restarts.
     */
    public HashSet<Integer> shownMarks = new HashSet<>();
    public Handler handler;
    public Runnable progressRunnable;
    public int durationMS;
    public Boolean matchParent;
    /**
     * Only weak references are registered with the activity callbacks; the private Runnable fields
     * below hold the strong references, so the callbacks live as long as this view instead of
     * being collected early.
     */
    public WeakReference<Runnable> muteRef;
    public WeakReference<Runnable> restoreVolumeRef;
    public WeakReference<Runnable> stopProgressRef;
    public WeakReference<Runnable> startProgressRef;
    private Runnable restoreVolumeAction;
    private Runnable muteAction;
    private Runnable stopProgressAction;
    private Runnable startProgressAction;
    private Surface videoSurface;


    public VideoTextureView(Context context, AttributeSet attrs, Boolean matchParent, Boolean pipMode, scheduleTargetChange progressListener) {
        super(context, attrs);
        this.matchParent = matchParent;
        // Default height, used when the view is not in PIP match-parent mode; screenWidth is the
        // width onMeasure compares against.
        this.computedHeight = beginDelayedTransition.Instrument();
        this.screenWidth = beginDelayedTransition.invoke();
        setPadding(0, 0, 0, 0);
        setSurfaceTextureListener(this);
        this.pipMode = pipMode;
        this.progressListener = progressListener;
    }

    public void restoreVolume() {
        setVolume(100);
    }

    // Logarithmic volume curve: level 100 is full volume, level 0 is silent.
    private void setVolume(int level) {
        int remaining = math1minusvolper(level);
        // Level 50 gives 1 - ln 50 / ln 100, about 0.15; this class passes only 0 and 100. Without
        // a player the level is dropped, not remembered.
        float volume = (float) (1 - (remaining > 0 ? Math.log(remaining) : 0.0) / Math.log(math1minusvolper(0)));
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public final void startProgressTracking() {

        // Each call makes a new Handler and Runnable; stopProgressTracking removes only the latest
        // Runnable.
        this.handler = new Handler();
        this.progressRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        // Example: position 7400 of 30000 ms gives 740000 / 30000 = 24. The
                        // product overflows int only past about 21474836 ms.
                        int totalPercent = currentPosition * 100 / durationMS;

                        for(int i=10; i<=100; i+=10) {
                            // Only the band holding totalPercent matches, and its upper end is
                            // reported: 24 reports 30, exactly 10 reports 10, and 0 reports
                            // nothing.
                            if (totalPercent <= i && totalPercent > (i-10)) {
                                if (!shownMarks.contains(i)) {
                                    reportProgress(i);
                                    shownMarks.add(i);
                                }
                            }
                        }
                        // The loop reschedules itself only while playing; after a pause or
                        // completion it stops until startProgressTracking runs again.
                        handler.postDelayed(this, progressDelay);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.post(progressRunnable);
    }

    public final void stopProgressTracking() {
        if (handler != null && progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 1280x720 video at screen width 1080 gives 720 * 1080 / 1280 = 607.
        if (matchParent && videoWidth > 0 && pipMode) {
            this.computedHeight = videoHeight * this.screenWidth / videoWidth;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height;
        // Match-parent at exactly the screen width skips super and uses computedHeight, which
        // outside PIP stays the constructor default.
        if (this.matchParent && width == this.screenWidth) {
            height = this.computedHeight;
            setMeasuredDimension(width, height);
        } else {
            if (videoWidth > 0 && videoHeight > 0 && width > 0) {
                // Aspect fit: width 540 for 1280x720 gives 720 * 540 / 1280 = 303, passed as
                // EXACTLY specs.
                height = videoHeight * width / videoWidth;
                super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Released together with the player in onSurfaceTextureDestroyed.
        videoSurface = new Surface(surface);

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(getContext(), videoUri);
            mediaPlayer.setSurface(videoSurface);
            mediaPlayer.prepareAsync();

            // infoListener is read only here, so a later setOnInfoListener does not reach this
            // player.
            if (infoListener != null) {
                mediaPlayer.setOnInfoListener(infoListener);
            }

            mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));

            // Register a weak ref to restore the volume.
            restoreVolumeAction = this::restoreVolume;
            restoreVolumeRef = new WeakReference<>(restoreVolumeAction);
            // Activity resume restores full volume and pause mutes, for as long as the surface
            // exists.
            ComputableLiveData.getInstance().getActivityCallbacks().addResumeCallback(restoreVolumeRef);

            // Register a weak ref to mute the video.
            muteAction = this::mute;
            muteRef = new WeakReference<>(muteAction);
            ComputableLiveData.getInstance().getActivityCallbacks().addPauseCallback(muteRef);
        } catch (Exception e) {
            // Nulling the player turns the play, pause and volume methods into no-ops; the Surface
            // is kept until the texture is destroyed.
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
        // The volume pair is registered together, so the two are removed together.
        if (restoreVolumeRef != null && muteRef != null) {
            ComputableLiveData.getInstance().getActivityCallbacks().removeResumeCallback(restoreVolumeRef);
            ComputableLiveData.getInstance().getActivityCallbacks().removePauseCallback(muteRef);
        }
        if (stopProgressRef != null) {
            ComputableLiveData.getInstance().getActivityCallbacks().removePauseCallback(stopProgressRef);
        }
        if (startProgressRef != null) {
            ComputableLiveData.getInstance().getActivityCallbacks().removeResumeCallback(startProgressRef);
        }
        stopProgressTracking();
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    public void setHeightVideo(int heightVideo) {
        this.videoHeight = heightVideo;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener onInfoListener) {
        this.infoListener = onInfoListener;
    }

    public void setVideoURI(Uri uriLocalVideo) {
        this.videoUri = uriLocalVideo;
    }

    public void setWidthVideo(int widthVideo) {
        this.videoWidth = widthVideo;
    }

    public void mute() {
        setVolume(0);
    }

    public void pauseVideo() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void playVideo() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public boolean isVideoPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    private int math1minusvolper(int a) {
        return 100 - a;
    }

    private void onPrepared() {
        mediaPlayer.start();
        try {
            durationMS = mediaPlayer.getDuration();
            // 30000 ms gives a 1500 ms poll.
            this.progressDelay = durationMS / 20;
            // Only track progress when the duration in seconds exceeds the threshold
            if (durationMS / 1000 > ComputableLiveData.getInstance().minVideoDuration) {
                startProgressTracking();
                // Register a weak ref to stop progress tracking.
                stopProgressAction = this::stopProgressTracking;
                stopProgressRef = new WeakReference<>(stopProgressAction);
                ComputableLiveData.getInstance().getActivityCallbacks().addPauseCallback(stopProgressRef);

                // Register a weak ref to restart progress tracking.
                startProgressAction = this::startProgressTracking;
                startProgressRef = new WeakReference<>(startProgressAction);
                ComputableLiveData.getInstance().getActivityCallbacks().addResumeCallback(startProgressRef);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void reportProgress(int percent) {
        // The percent reaches the listener as a decimal string, such as "30".
        if (percent > 0 && percent <= 100 && progressListener != null) {
            progressListener.CampaignStorageManager$storage$2(String.valueOf(percent));
        }
    }

    // Entry point used by the prepared listener
    public static void handlePrepared(VideoTextureView view) {
        view.onPrepared();
    }
}
