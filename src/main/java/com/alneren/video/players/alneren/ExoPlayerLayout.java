/*
 * Hosts a controller-less media3 PlayerView with an overlay FrameLayout stacked on top, and sizes
 * the pair to the video's aspect ratio through AspectRatioFrameLayout. setPlayer detaches the
 * listener and surface from the current ExoPlayer and attaches the new one. The surfaceDetached
 * flag makes attaching and releasing act only once per state change. The inner listener turns
 * video-size changes into an aspect ratio. On the first ratio it posts an explicit
 * measure-and-layout pass. Log lines carry the current VideoSource's prefix when one is set.
 */
package com.alneren.video.players.alneren;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.common.AdViewProvider;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.alneren.video.base.VideoSource;

import o.LoggerProvider;

public final class ExoPlayerLayout extends AspectRatioFrameLayout {
  /**
   * Overlay container added at index 1, above the player view, filling the whole layout.
   */
  public FrameLayout frameLayout;

  private final PlayerListener playerListener;

  private final Context context;

  private PlayerView playerView;

  /**
   * True while no player is bound to the view; it starts true so that the first setPlayer
   * attaches.
   */
  private boolean surfaceDetached;

  private ExoPlayer player;

  private VideoSource videoSource;

  private final ViewGroup.LayoutParams wrapHeightParams;

  private final ViewGroup.LayoutParams matchParentParams;

  private final Runnable layoutRunnable;

  final class PlayerListener implements Player.Listener {

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
      // The old ratio is read before setAspectRatio so the first ratio after an unset state can be
      // detected.
      boolean isInitialRatio = getAspectRatio() == 0f;

      if (videoSize.height != 0 && videoSize.width != 0) {
        // The ratio includes pixel shape: for example, 720x576 with pixelWidthHeightRatio 1.4222
        // gives 1024 / 576 ≈ 1.778. A zero width or height leaves the previous ratio unchanged.
        setAspectRatio((float)videoSize.width * videoSize.pixelWidthHeightRatio / (float)videoSize.height);
      }

      log(Log.INFO, "onVideoSizeChanged ", " width:" +
          videoSize.width + " height:" + videoSize.height + " pixelWidthHeightRatio:" +
          videoSize.pixelWidthHeightRatio + " aspectRatio:" + getAspectRatio() + " isInitialRatio:" + isInitialRatio);

      if ( isInitialRatio) {
        // The pass is posted rather than run inside the callback, and measureAndLayout re-measures
        // within the current bounds so the new ratio takes effect.
        post(layoutRunnable);
      }
    }



    @Override
    public void onCues(CueGroup cueGroup) {}

    private PlayerListener() {}
  }

  public ExoPlayerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.surfaceDetached = true;
    this.videoSource = null;
    layoutRunnable = ExoPlayerLayout.this::measureAndLayout;
    this.context = context;
    this.wrapHeightParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    this.matchParentParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    FrameLayout frameLayout = new FrameLayout(context, null);
    frameLayout.setLayoutParams(this.matchParentParams);
    this.frameLayout = frameLayout;
    this.playerListener = new PlayerListener();
    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;
    setLayoutParams(layoutParams);
    setupPlayerView();
    // 0 is RESIZE_MODE_FIT, already set by the superclass constructor, so this call requests no
    // layout.
    setResizeMode(0);
  }

  public ExoPlayerLayout(Context context) {
    this(context, null);
  }

  public void setupPlayerView() {
    this.playerView = new PlayerView(this.context);
    this.playerView.setUseController(false);
    this.playerView.setLayoutParams(this.wrapHeightParams);
    // Clearing first lets a repeated call replace the old PlayerView instead of stacking another
    // one, and the overlay is re-added above it.
    removeAllViews();

    addView(playerView,0,this.wrapHeightParams);
    addView(frameLayout,1,this.matchParentParams);
  }

  public void releaseSurface() {
    log(Log.INFO,"ExoPlayerLayout"," releaseSurface ");
    // This runs only while a player is attached. Removing the listener stops the old player's size
    // changes from resizing this view.
    if (this.player != null && !this.surfaceDetached) {
     this.player.removeListener(this.playerListener);
      this.player.setVideoSurface(null);
      this.player.clearVideoSurface();
      this.playerView.setPlayer(null);
      this.surfaceDetached = true;
    }
  }

  public void resetSurfaceView() {
    log(Log.INFO,"ExoPlayerLayout"," resetSurfaceView ");
    // This leaves the player and surfaceDetached as they are, and only setupPlayerView re-adds
    // child views here.
    removeAllViews();
    playerView.removeAllViews();
  }

  public void attachVideoSurface() {
    // The guard ensures that repeated calls do not register the listener twice.
    if (this.player != null && this.surfaceDetached) {
      log(Log.INFO,"ExoPlayerLayout"," attachVideoSurface ");
      this.playerView.setPlayer(this.player);
      this.player.addListener(this.playerListener);
      this.surfaceDetached = false;
    }
  }

  public void setVideoSource(VideoSource videoSource) {
    this.videoSource = videoSource;
  }

  public void setPlayer(ExoPlayer newPlayer) {
    log(Log.INFO,"ExoPlayerLayout"," setPlayer ");
    // The release must run while the field still holds the old player. Passing null leaves no
    // player attached.
    releaseSurface();
    this.player = newPlayer;
    attachVideoSurface();

  }

  public void setPlayerResizeMode(int resizeMode) {
    log(Log.INFO,"ExoPlayerLayout","setPlayerResizeMode "+resizeMode);
    if (getResizeMode() != resizeMode) {
      setResizeMode(resizeMode);
      // setResizeMode already requests a layout; the posted pass additionally re-measures with the
      // current bounds.
      post(this.layoutRunnable);
    }
  }

  public void measureAndLayout() {
    // The current size is used as exact bounds, so the superclass onMeasure fits the ratio inside
    // it. Before the first layout, both are 0.
    measure(MeasureSpec.makeMeasureSpec(this.getWidth(), MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(this.getHeight(), MeasureSpec.EXACTLY));
    layout(getLeft(), getTop(), getRight(), getBottom());
  }

  public void log(int priority, String methodName, String localStringExtra) {
    String logPrefix = this.videoSource !=null ? this.videoSource.getLogPrefix() : "";
    LoggerProvider.getInstance().getLogger().log(priority,"ExoPlayerLayout ", logPrefix +" "+methodName+localStringExtra);
  }

  /**
   * The PlayerView also serves as the provider of ad overlay views.
   */
  public AdViewProvider getAdViewProvider() {
    return playerView;
  }

  public ViewGroup getPlayerContainer() {
    return playerView;
  }

}
