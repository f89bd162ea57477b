/*
 * Builds a FrameLayout that plays one video in a VideoTextureView and lays play, pause, mute and
 * unmute image buttons over it, taking their images, sizes and margins from the config's
 * getDoubleValues fields. The constructor stores every input and then calls initViews, which
 * creates the buttons, sizes and adds the video view, and picks which controls to add from the
 * getDoubleValues.values flag and the "PIPVIDEO" option. Listener classes call back through the
 * static perform methods, which drive the video view and swap button visibility. onVideoInfo
 * applies looping and the starting sound state when rendering begins, and setState moves the sound
 * buttons when the placeholder is shown or hidden in PIP mode.
 */
package so.plotline.insights.FlowViews;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;

import o.LookupTableInterpolator;
import o.PlayerClickListener;
import o.RenderContext;
import o.VideoClickListener;
import o.VideoInfoListener;
import o.VideoPlayerLayoutClickListener;
import o.ViewNode;
import o.VideoWatchCallback;
import o.ViewUtils;
import o.beginDelayedTransition;
import o.getApplication;
import o.scheduleTargetChange;

public class VideoPlayerLayout extends FrameLayout {
    public Context context;
    public getApplication config;
    public scheduleTargetChange progressListener;
    public View placeholderView;
    public ImageView playButton;
    public ImageView pauseButton;
    public ImageView muteButton;
    public ImageView unmuteButton;
    /** The sound button the user sees: mute while the sound is on, unmute while it is off. */
    public ImageView soundButton;
    public VideoTextureView videoView;
    public LookupTableInterpolator videoOptions;
    /**
     * Added to the fourth margin slot of the sound buttons by positionMuteButtons; it starts as
     * half the vertical space the scaled video leaves, and setState can raise it to the
     * placeholder's height.
     */
    public int topOffset = 0;

    /** A flow node's video; the callback hears each percent mark it reaches. */
    public VideoPlayerLayout(Context context, ViewNode node, View placeholderView, RenderContext renderContext, VideoWatchCallback callback) {
        // renderContext becomes the options object whose values string selects PIP mode, and
        // onVideoWatched becomes the progress listener that VideoTextureView.reportProgress calls
        // with the percent as a string.
        this(context, node.toVideoElement(), placeholderView, renderContext, callback::onVideoWatched);
    }

    /**
     * All fields are assigned before initViews because it reads config, videoOptions,
     * placeholderView and progressListener; calling it earlier would find them null.
     */
    public VideoPlayerLayout(Context context, getApplication config, View placeholderView, final LookupTableInterpolator vopts, scheduleTargetChange progressListener) {
        super(context);
        this.context = context;
        this.config = config;
        this.placeholderView = placeholderView;
        this.videoOptions = vopts;
        this.progressListener = progressListener;
        initViews();
    }

    public void initViews() {
        String absoluteVideoPath;
        final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;

        int sizeInDp = 40;
        int playButtonSize = (int) ViewUtils.dpToPx(sizeInDp);

        // Both dimensions must be non-zero, since mapFromInt is the divisor; otherwise topOffset
        // stays 0.
        if (config.getDoubleValues.OnnxJavaType != 0 && config.getDoubleValues.mapFromInt != 0) {
            // The video is scaled to the width beginDelayedTransition.invoke(), and half of what
            // remains of beginDelayedTransition.Instrument() becomes the offset; multiplying
            // before dividing keeps integer precision. Example with height 720, width 1280 and
            // values 1920 and 1080: 720 * 1080 / 1280 = 607, 1920 - 607 = 1313, halved to 656.
            int spaceToVerticallyCenter = (beginDelayedTransition.Instrument() - (config.getDoubleValues.OnnxJavaType * beginDelayedTransition.invoke() / config.getDoubleValues.mapFromInt)) / 2;
            topOffset = spaceToVerticallyCenter;
        }

        // Each button is treated as possibly null, so every later use checks it; play starts
        // visible unless autoplay hides it below.
        playButton = ViewUtils.createImageView(context, config.getDoubleValues.valueOf, playButtonSize, Gravity.CENTER, 0, 0, 0, 0);
        if (playButton != null) {
            playButton.setOnClickListener(new PlayerClickListener(this));
        }

        pauseButton = ViewUtils.createImageView(context, config.getDoubleValues.$values, playButtonSize, Gravity.CENTER, 0, 0, 0, 0);
        if (pauseButton != null) {
            // Pause starts GONE; toggleControls shows it only while the video plays.
            pauseButton.setVisibility(GONE);
            pauseButton.setOnClickListener(new VideoPlayerLayoutClickListener(this));
        }

        //mute button box
        int muteButtonSize = playButtonSize;

        //In PIP video mode the mute buttons use the configured compact size
        if (videoOptions.values.equals("PIPVIDEO")) {
            muteButtonSize = (int) ViewUtils.dpToPx((float) config.getDoubleValues.MapInfo);
        }

        // Both sound buttons sit at the bottom right with NodeInfo dp in the two middle margin
        // slots, and start INVISIBLE until onVideoInfo or a tap picks one.
        muteButton = ViewUtils.createImageView(context, config.getDoubleValues.InstrumentAction, muteButtonSize, Gravity.BOTTOM | Gravity.RIGHT, 0, (int) ViewUtils.dpToPx((float) config.getDoubleValues.NodeInfo), (int) ViewUtils.dpToPx((float) config.getDoubleValues.NodeInfo), 0);
        if (muteButton != null) {
            muteButton.setVisibility(INVISIBLE);
            muteButton.setOnClickListener(v -> performMute(this));
        }

        //unmute button box
        soundButton = muteButton;
        unmuteButton = ViewUtils.createImageView(context, config.getDoubleValues.invoke, muteButtonSize, Gravity.BOTTOM | Gravity.RIGHT, 0, (int) ViewUtils.dpToPx((float) config.getDoubleValues.NodeInfo), (int) ViewUtils.dpToPx((float) config.getDoubleValues.NodeInfo), 0);
        if (unmuteButton != null) {
            unmuteButton.setVisibility(INVISIBLE);
            unmuteButton.setOnClickListener(v -> performUnmute(this));
        }

        // Only -1 in both ah$a and toString counts as match-parent, which sends onMeasure down its
        // screen-width path.
        boolean matchParent = config.ah$a.floatValue() == -1 && config.toString.floatValue() == -1;
        // The info listener set at the end of initViews is only stored by the view and handed to
        // the player when the surface becomes available, so it must be set before then.
        videoView = new VideoTextureView(context, null, matchParent, videoOptions.values.equals("PIPVIDEO"), progressListener);
        videoView.setHeightVideo(config.getDoubleValues.OnnxJavaType);
        videoView.setWidthVideo(config.getDoubleValues.mapFromInt);
        // The path is built even when ah$b is null, but the URI is only set when it is not, so
        // videoUri stays null in that case.
        absoluteVideoPath = ViewUtils.buildVideoFilePath(this.context, config.ah$b);
        videoView.setLayoutParams(layoutParams);
        if (config.ah$b != null)
            videoView.setVideoURI(Uri.fromFile(new File(absoluteVideoPath)));
        videoView.setClipToOutline(true);

        // Play if user want
        if (config.getDoubleValues.CampaignStorageManager$storage$2) {
            // playVideo acts only once a MediaPlayer exists, which is created when the texture
            // surface becomes available, and onPrepared starts playback on its own; what this
            // branch settles here is whether the play button shows.
            videoView.playVideo();
            if (playButton != null) playButton.setVisibility(GONE);
        } else {
            if (playButton != null) playButton.setVisibility(VISIBLE);
        }

        //Add the video view
        addView(videoView);

        //Based on it being tagged as video only mode or not, set the various views
        if (config.getDoubleValues.values) {
            //Add the placeholder and make it invisible first
            if (placeholderView != null) addView(placeholderView);
            // INVISIBLE rather than GONE keeps the placeholder laid out, so setState can read its
            // height later.
            if (placeholderView != null) placeholderView.setVisibility(View.INVISIBLE);
            //We have to show the mute button in compact mode
            if ((muteButton != null) && (unmuteButton != null) && videoOptions.values.equals("PIPVIDEO")) {
                // Added after the video view, so FrameLayout draws them above it; in this mode
                // play and pause are never added and the layout gets no click listener.
                addView(muteButton);
                addView(unmuteButton);
            }
        } else {
            if ((playButton != null) && (pauseButton != null)) {
                addView(playButton);
                addView(pauseButton);
            }
            if ((muteButton != null) && (unmuteButton != null)) {
                addView(muteButton);
                addView(unmuteButton);
            }
            // Only this mode makes the whole layout clickable.
            setOnClickListener(new VideoClickListener(this));
        }

        //Listen for Events coming from the video view
        videoView.setOnInfoListener(new VideoInfoListener(this));
    }

    /**
     * Acts only in PIP mode with a placeholder. Showing raises topOffset to at least the
     * placeholder's height, unless that height equals beginDelayedTransition.Instrument(), and
     * hiding returns the buttons to the compact layout. The repositioning is posted so it runs
     * after the current visibility change is handled.
     */
    public void setState(boolean show) {
        if (placeholderView != null && videoOptions.values.equals("PIPVIDEO")) {
            if (show) {
                placeholderView.setVisibility(View.VISIBLE);
                if (placeholderView.getHeight() != beginDelayedTransition.Instrument()) {
                    topOffset = Math.max(topOffset, placeholderView.getHeight());
                }
                if ((muteButton != null) && (unmuteButton != null)) {
                    muteButton.post(this::positionMuteButtons);
                }
            } else {
                placeholderView.setVisibility(View.INVISIBLE);
                if ((muteButton != null) && (unmuteButton != null)) {
                    muteButton.post(this::positionMuteButtonsCompact);
                }
            }
            invalidate();
            requestLayout();

        }
    }

    /**
     * Compact placement puts MapInfo dp, the PIP button size from initViews, in the slot
     * createImageView takes the size in, and restores the NodeInfo margins from creation.
     */
    private void positionMuteButtonsCompact() {
        int margin = (int) ViewUtils.dpToPx((float) config.getDoubleValues.MapInfo);
        ViewUtils.setSquareSizeAndMargins(muteButton, margin, 0, (int) ViewUtils.dpToPx((float) config.getDoubleValues.NodeInfo), (int) ViewUtils.dpToPx((float) config.getDoubleValues.NodeInfo), 0);
        ViewUtils.setSquareSizeAndMargins(unmuteButton, margin, 0, (int) ViewUtils.dpToPx((float) config.getDoubleValues.NodeInfo), (int) ViewUtils.dpToPx((float) config.getDoubleValues.NodeInfo), 0);
    }

    /**
     * Like the compact version, but with BuildConfig dp in the first slot and topOffset added to
     * the fourth; for example NodeInfo 8 dp at 3 px per dp with topOffset 656 gives 24 + 656 =
     * 680.
     */
    private void positionMuteButtons() {
        int margin = (int) ViewUtils.dpToPx((float) config.getDoubleValues.BuildConfig);
        ViewUtils.setSquareSizeAndMargins(muteButton, margin, 0, (int) ViewUtils.dpToPx((float) config.getDoubleValues.NodeInfo), (int) ViewUtils.dpToPx((float) config.getDoubleValues.NodeInfo) + topOffset, 0);
        ViewUtils.setSquareSizeAndMargins(unmuteButton, margin, 0, (int) ViewUtils.dpToPx((float) config.getDoubleValues.NodeInfo), (int) ViewUtils.dpToPx((float) config.getDoubleValues.NodeInfo) + topOffset, 0);
    }

    private void unmuteVideo() {
        videoView.restoreVolume();
        soundButton = muteButton;
        muteButton.setVisibility(View.VISIBLE);
        unmuteButton.setVisibility(View.GONE);
    }

    /**
     * In a FrameLayout, INVISIBLE and GONE leave the other button's position the same, since
     * children overlap.
     */
    private void muteVideo() {
        videoView.mute();
        soundButton = unmuteButton;
        muteButton.setVisibility(View.INVISIBLE);
        unmuteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Named for its visible result: it pauses only when playing, then swaps pause for play; a
     * paused video leaves the buttons untouched.
     */
    private void showPlayButton() {
        if (videoView.isVideoPlaying()) {
            videoView.pauseVideo();
            pauseButton.setVisibility(GONE);
            playButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Resumes only when not playing and hides both buttons, so the next toggleControls call shows
     * pause.
     */
    private void resumeVideo() {
        if (!videoView.isVideoPlaying()) {
            videoView.playVideo();
            playButton.setVisibility(GONE);
            pauseButton.setVisibility(GONE);
        }
    }

    /**
     * Acts only when neither button is visible, so a tap while one shows does nothing here. A
     * paused video shows play, and a playing one shows pause and schedules hidePauseButton after
     * 2000 ms; bringToFront lifts the button above later children such as the sound buttons.
     */
    private void toggleControls() {
        if (playButton != null && pauseButton != null) {
            if (playButton.getVisibility() != VISIBLE && pauseButton.getVisibility() != VISIBLE) {
                if (!videoView.isVideoPlaying()) {
                    playButton.setVisibility(VISIBLE);
                    pauseButton.setVisibility(GONE);
                    playButton.bringToFront();
                } else {
                    pauseButton.setVisibility(VISIBLE);
                    playButton.setVisibility(GONE);
                    pauseButton.bringToFront();
                    postDelayed(this::hidePauseButton, 2000);
                }
            }
        }
    }

    private void hidePauseButton() {
        pauseButton.setVisibility(GONE);
    }

    /**
     * Only MEDIA_INFO_VIDEO_RENDERING_START, the first rendered frame, is handled and returns
     * true; any other code returns false, so the player treats it as unhandled.
     */
    private boolean onVideoInfo(MediaPlayer mp, int what) {

        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            try {
                // Show only if placeholder view is present.
                if (this.placeholderView != null && config.getDoubleValues.values && !videoOptions.values.equals("PIPVIDEO")) {
                    placeholderView.setVisibility(View.VISIBLE);
                }
                if (playButton != null) {
                    playButton.setVisibility(GONE);
                }

                // shownMarks in VideoTextureView is never cleared, so later loops report no marks
                // again.
                if (config.getDoubleValues.Instrument) {
                    mp.setLooping(true);
                }

                if ((muteButton != null) && (unmuteButton != null)) {
                    // ah$a picks the starting sound state; this path leaves soundButton as
                    // initViews or the last tap set it.
                    if (config.getDoubleValues.ah$a) {
                        videoView.mute();
                        muteButton.setVisibility(View.GONE);
                        unmuteButton.setVisibility(View.VISIBLE);
                    } else {
                        videoView.restoreVolume();
                        muteButton.setVisibility(View.VISIBLE);
                        unmuteButton.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // Failures are only logged, and the event still counts as handled.
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    // Entry points used by the view's listener classes
    public static void performUnmute(VideoPlayerLayout layout) {
        layout.unmuteVideo();
    }

    public static void performPause(VideoPlayerLayout layout) {
        layout.showPlayButton();
    }

    public static boolean handleVideoInfo(VideoPlayerLayout layout, MediaPlayer player, int what) {
        return layout.onVideoInfo(player, what);
    }

    public static void performMute(VideoPlayerLayout layout) {
        layout.muteVideo();
    }

    public static void performResume(VideoPlayerLayout layout) {
        layout.resumeVideo();
    }

    public static void performToggleControls(VideoPlayerLayout layout) {
        layout.toggleControls();
    }
}
