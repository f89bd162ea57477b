/*
 * Plays a video ad from a URI inside a TextureView that also implements MediaController's player
 * controls. setVideoURI builds a MediaPlayer and starts asynchronous preparation, and the
 * TextureView callbacks wrap the view's SurfaceTexture in a Surface and hand it to the player, in
 * whichever order the two happen. Two state fields drive playback: mCurrentState follows the
 * player, while mTargetState records what callers asked for. Calls made before preparation
 * finishes, such as start or seekTo, are stored and then applied by the prepared listener.
 * suspend, resume and stopPlayback tear down or rebuild the player, and the view's measured size
 * follows the video's aspect ratio.
 */
package com.dorvero.ng.videohelper.videoAdHelper.internal;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.MediaController;

import com.dorvero.ng.utilities.VmaxLogger;

public final class VmaxVideoAdPlayer extends TextureView
        implements TextureView.SurfaceTextureListener,
        MediaController.MediaPlayerControl {

    /**
     * Last SurfaceTexture passed in by any TextureView callback; stopPlayback releases it.
     */
    private SurfaceTexture surfaceTextureObj;
    /**
     * Surface wrapping the SurfaceTexture, created and released only in this class; null until the
     * texture is available and again after it is destroyed.
     */
    private Surface mSurface;
    private boolean isSurfaceAvailable;

    private int mSurfaceWidth;
    private int mSurfaceHeight;

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean isFullScreen;

    public final SurfaceTexture getSurfaceTextureObj() {
        return surfaceTextureObj;
    }

    public final void setSurfaceTextureObj(final SurfaceTexture surfaceTextureObj) {
        this.surfaceTextureObj = surfaceTextureObj;
    }

    public final boolean isSurfaceAvailable() {
        return isSurfaceAvailable;
    }


    public final void setSurfaceAvailable(final boolean isSurfaceAvailable) {
        this.isSurfaceAvailable = isSurfaceAvailable;
    }

    public final boolean isFullScreen() {
        return isFullScreen;
    }

    public final void setFullScreen(final boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public VmaxVideoAdPlayer(Context context) {
        super(context);
        this.mContext = context;
        initVideoView(mContext);
        // Registering this view as its own listener lets the texture callbacks attach the Surface
        // to the player.
        this.setSurfaceTextureListener(this);
    }

    private void initVideoView(Context context) {
        mVideoWidth = 0;
        mVideoHeight = 0;
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);

        mCurrentState = PlayerState.STATE_IDLE;
        mTargetState = PlayerState.STATE_IDLE;
        mContext = context;
    }

    private Uri mUri;
    private int mSeekWhenPrepared;  // recording the seek position while preparing
    private MediaPlayer mMediaPlayer;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;
    private MediaPlayer.OnPreparedListener mOnPreparedListener;
    private int mCurrentBufferPercentage;
    private MediaPlayer.OnErrorListener mOnErrorListener;
    private Context mContext;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mDuration;
    public enum PlayerState {
        STATE_ERROR, STATE_IDLE, STATE_PREPARING, STATE_PREPARED, STATE_PLAYING, STATE_PAUSED,
        STATE_PLAYBACK_COMPLETED, STATE_SUSPEND, STATE_RESUME, STATE_SUSPEND_UNSUPPORTED
    }

    /**
     * Reflects what the MediaPlayer has actually reached; mTargetState holds the state callers
     * requested, so a request made too early can be applied once the player is ready.
     */
    private PlayerState mCurrentState = PlayerState.STATE_IDLE;
    private PlayerState mTargetState = PlayerState.STATE_IDLE;

    // All the stuff we need for playing and showing a video
    private MediaPlayer.OnVideoSizeChangedListener mSizeChangedListener = (mp, width, height) -> {
        // Updates only the size that onMeasure reads; this listener does not request a new layout
        // itself.
        mVideoWidth = mp.getVideoWidth();
        mVideoHeight = mp.getVideoHeight();
    };

    private MediaPlayer.OnPreparedListener mPreparedListener = mp -> {
        mCurrentState = PlayerState.STATE_PREPARED;
        VmaxLogger.Companion.showDebugLog("OnPreparedListener:");
        try {
            // These flags start false and are set only here, so canPause and the seek checks
            // report false until the first preparation completes; nothing resets them.
            mCanPause = true;
            mCanSeekBack = true;
            mCanSeekForward = true;

            if (mOnPreparedListener != null) {
                // The outside listener runs before the video size is read, before any pending seek
                // and before the auto-start below.
                mOnPreparedListener.onPrepared(mMediaPlayer);
            }
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            // The player fills the texture's buffers at the video's size; the view scales them.
            mSurfaceWidth = mVideoWidth;
            mSurfaceHeight = mVideoHeight;

            // A seek requested while preparing is applied now; because the state is already
            // PREPARED, seekTo seeks at once and clears mSeekWhenPrepared back to 0.
            if (mSeekWhenPrepared != 0) {
                seekTo(mSeekWhenPrepared);
            }

            if (mVideoWidth != 0 && mVideoHeight != 0) {
                if (mSurfaceWidth == mVideoWidth && mSurfaceHeight == mVideoHeight) {
                    // The surface already has the video's size, so start here.
                    if (mTargetState == PlayerState.STATE_PLAYING) {
                        start();
                    }
                }
            } else {
                // We don't know the video size yet, but should start anyway.
                if (mTargetState == PlayerState.STATE_PLAYING) {
                    start();
                }
            }

        }catch (Exception e){
            // Any failure inside the callback is logged and swallowed, and the state stays
            // PREPARED.
            e.printStackTrace();
            VmaxLogger.Companion.showDebugLog("Native Video Media player exception");
        }
    };

    private final MediaPlayer.OnCompletionListener mCompletionListener = mp -> {
        // Both states move to completed, so a later isInPlaybackState still holds and start() can
        // replay from the end.
        mTargetState = PlayerState.STATE_PLAYBACK_COMPLETED;
        mCurrentState = PlayerState.STATE_PLAYBACK_COMPLETED;
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(mMediaPlayer);
        }
    };

    private final MediaPlayer.OnErrorListener mErrorListener = (mp, framework_err, impl_err) -> {
        VmaxLogger.Companion.showDebugLog("Error: " + framework_err + "," + impl_err);
        mTargetState = PlayerState.STATE_ERROR;
        mCurrentState = PlayerState.STATE_ERROR;
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(mMediaPlayer, framework_err, impl_err);
        }
        // Returning true tells MediaPlayer the error was handled, so it does not also call the
        // completion listener.
        return true;
    };

    /**
     * Stores the latest percent for getBufferPercentage.
     */
    private MediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener = (mp, percent) -> mCurrentBufferPercentage = percent;

    public final MediaPlayer.OnPreparedListener getMPreparedListener() {
        return mPreparedListener;
    }

    public final void setMPreparedListener(MediaPlayer.OnPreparedListener mPreparedListener) {
        // Replacing the listener affects only players created afterwards, since prepareMedia
        // attaches it when it builds a player.
        this.mPreparedListener = mPreparedListener;
    }

    public final MediaPlayer.OnVideoSizeChangedListener getMSizeChangedListener() {
        return mSizeChangedListener;
    }

    public final void setMSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener mSizeChangedListener) {
        this.mSizeChangedListener = mSizeChangedListener;
    }

        private void prepareMedia() {
        try {
            VmaxLogger.Companion.showDebugLog("prepareMedia");
            // A player is built only when none exists; release and stopPlayback set it to null so
            // a later call can build a fresh one.
            if(mMediaPlayer==null) {
                mMediaPlayer = new MediaPlayer();
                // If the texture is not ready yet, onSurfaceTextureAvailable attaches the Surface
                // later, so both orders of setup work.
                if (mSurface != null) {
                    mMediaPlayer.setSurface(mSurface);
                }
                mMediaPlayer.setOnPreparedListener(mPreparedListener);
                mMediaPlayer.setOnVideoSizeChangedListener(mSizeChangedListener);
                // -1 marks the duration as unknown until getDuration reads it in a playback state.
                mDuration = -1;
                mMediaPlayer.setOnCompletionListener(mCompletionListener);
                mMediaPlayer.setOnErrorListener(mErrorListener);
                mMediaPlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);
                mCurrentBufferPercentage = 0;
                try {
                        mMediaPlayer.setDataSource(mContext, mUri);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A bad data source goes through the same error path as a playback error: both
                    // states become ERROR and the outside error listener is told, and preparation
                    // never starts.
                    mErrorListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                    return;
                }

                mMediaPlayer.setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build());
                // prepareAsync returns at once; mPreparedListener runs later, when preparation
                // finishes.
                mMediaPlayer.prepareAsync();
                mCurrentState = PlayerState.STATE_PREPARING;
            }
        } catch (Exception ex) {
            VmaxLogger.Companion.showDebugLog("prepareMedia Exception");
            ex.printStackTrace();
            mCurrentState = PlayerState.STATE_ERROR;
            mTargetState = PlayerState.STATE_ERROR;
        }
    }

    /**
     * MediaPlayer rejects start, stop, seek and duration calls before preparation; this guard keeps
     * those calls away from the idle, preparing and error states and from a null player.
     */
    private boolean isInPlaybackState() {
        return (mMediaPlayer != null &&
                mCurrentState != PlayerState.STATE_ERROR &&
                mCurrentState != PlayerState.STATE_IDLE &&
                mCurrentState != PlayerState.STATE_PREPARING);
    }

    // fulfill requirements of MediaController.MediaPlayerControl

    @Override
    public void start() {
        if (isInPlaybackState()) {
            VmaxLogger.Companion.showDebugLog("Media player start : ");
            invalidate();
            requestLayout();

            mMediaPlayer.start();
            mCurrentState = PlayerState.STATE_PLAYING;
        }
        // The target is recorded even when the player is not ready, so the prepared listener can
        // start playback later.
        mTargetState = PlayerState.STATE_PLAYING;
    }

    public void setVolume(float volume) {
        if(mMediaPlayer!=null){
            // The same volume goes to the left and right channels; with no player the call has no
            // effect and the value is not kept.
            mMediaPlayer.setVolume(volume,volume);
        }
    }

    @Override
    public void pause() {
        if (isInPlaybackState()) {
            // Only an actively playing player is paused, but the target still becomes PAUSED,
            // which stops the prepared listener from auto-starting.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                VmaxLogger.Companion.showDebugLog("Media player pause : ");
                mMediaPlayer.pause();
                mCurrentState = PlayerState.STATE_PAUSED;
            }
        }
        mTargetState = PlayerState.STATE_PAUSED;
    }

    private boolean mCanPause;
    private boolean mCanSeekBack;
    private boolean mCanSeekForward;

    @Override
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
            // Example: seekTo(5000) while preparing stores 5000 in mSeekWhenPrepared; in a
            // playback state it seeks now and stores 0, so no seek is repeated later.
            msec = 0;
        }
        mSeekWhenPrepared = msec;
    }

    @Override
    public int getBufferPercentage() {
        // Last value from the buffering listener, or 0 when there is no player.
        return (mMediaPlayer != null) ? mCurrentBufferPercentage:0;
    }

    @Override
    public boolean canPause() {
        return mCanPause;
    }

    @Override
    public boolean canSeekBackward() {
        return mCanSeekBack;
    }

    @Override
    public boolean canSeekForward() {
        return mCanSeekForward;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getDuration() {
        // A positive duration is cached after the first read; outside a playback state it is reset
        // to -1 and -1 is returned.
        if (isInPlaybackState()) {
            if (mDuration > 0) {
                return mDuration;
            }
            if (mMediaPlayer!=null) {
                mDuration = mMediaPlayer.getDuration();
            }
            return mDuration;
        }
        mDuration = -1;
        return mDuration;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            try {
                if(mMediaPlayer!=null){
                    // An IllegalStateException from the player is logged and the method falls
                    // through to return 0.
                    return mMediaPlayer.getCurrentPosition();
                }
            }catch (IllegalStateException e){
                e.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    public boolean isPlaying() {
        // Checking the state first avoids asking a null or unprepared player.
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // With no known video size the view takes the full space it was offered.
        if (mVideoWidth != 0 && mVideoHeight != 0) {
            // keep the video's aspect ratio inside the available space
            int scaledWidth = height * mVideoWidth / mVideoHeight;
            if (width < scaledWidth) {
                height = mVideoHeight * width / mVideoWidth;
            } else {
                width = scaledWidth;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
                                          int height) {
        try {
            isSurfaceAvailable = true;
            surfaceTextureObj = surface;

            // A Surface left over from an earlier texture is released before a new one wraps the
            // current texture.
            if (mSurface != null) {
                mSurface.release();
            }
            mSurface = new Surface(surface);
            if (mMediaPlayer != null) {
                // This covers the case where the player was built before the texture existed.
                mMediaPlayer.setSurface(mSurface);
            }
        }catch(Exception e){
            e.printStackTrace();
            // A failure here puts both states into ERROR, which blocks every call guarded by
            // isInPlaybackState.
            mCurrentState = PlayerState.STATE_ERROR;
            mTargetState = PlayerState.STATE_ERROR;
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width,
                                            int height) {
        surfaceTextureObj = surface;
    }
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surfaceTextureObj = surface;
        isSurfaceAvailable = false;
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // Returning false tells TextureView not to release the SurfaceTexture itself; it stays in
        // surfaceTextureObj, and stopPlayback releases it.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        surfaceTextureObj = surface;
    }

    public void setVideoURI(Uri uri) {
        mUri = uri;
        // Any seek stored for an earlier source is dropped before the new media is prepared.
        mSeekWhenPrepared = 0;
        invalidate();
        requestLayout();
        prepareMedia();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l){
        mOnPreparedListener = l;
    }

    public void resume(){
        // suspend discarded the player, so resuming means building and preparing a new one; the
        // kept target state decides whether the prepared listener starts it.
        if (mCurrentState == PlayerState.STATE_SUSPEND_UNSUPPORTED) {
            prepareMedia();
            return;
        }
        if(mMediaPlayer!=null && mCurrentState==PlayerState.STATE_PAUSED || mCurrentState==PlayerState.STATE_SUSPEND){
            start();
        }
    }

    public void suspend() {
        if (isInPlaybackState()) {
            // release(false) keeps mTargetState and the outside completion listener, so a player
            // rebuilt by resume behaves as the caller last asked.
            release(false);
            mCurrentState = PlayerState.STATE_SUSPEND_UNSUPPORTED;
            VmaxLogger.Companion.showDebugLog("Unable to suspend video. Release MediaPlayer.");
        }
    }

    private void release(boolean cleartargetstate) {
        if (mMediaPlayer != null) {
            // reset() runs before release(), and the completion listener is detached, so no
            // completion callback comes from a player that is being thrown away.
            mMediaPlayer.reset();
            mMediaPlayer.setOnCompletionListener(null);
            if (cleartargetstate) {
                mOnCompletionListener = null;
            }
            mMediaPlayer.setOnBufferingUpdateListener(null);
            mBufferingUpdateListener = null;
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = PlayerState.STATE_IDLE;
            if (cleartargetstate) {
                mTargetState = PlayerState.STATE_IDLE;
            }
        }
    }

    public void stopPlayback() {

        try{
            VmaxLogger.Companion.showDebugLog("VmaxVideoAdPlayer stopPlayback() called");
            if (mMediaPlayer != null) {
                // stop() is called only in a state that isInPlaybackState accepts; the player is
                // released either way.
                if (isInPlaybackState()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.setOnPreparedListener(null);
                // The outside prepared and completion listeners are dropped too, so callers must
                // set them again before playing another video.
                mOnPreparedListener = null;
                mMediaPlayer.setOnCompletionListener(null);
                mOnCompletionListener = null;
                mMediaPlayer.setOnBufferingUpdateListener(null);
                mBufferingUpdateListener = null;
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }

                surfaceTextureObj.release();
                mCurrentState = PlayerState.STATE_IDLE;
                mTargetState = PlayerState.STATE_IDLE;
            }
        }catch(Exception e){
            // Any failure during teardown is only logged, so later steps in the try block may be
            // skipped.
            e.printStackTrace();
        }

    }
}
