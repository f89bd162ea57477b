package core;

import com.alneren.video.base.PlayerView;
import com.alneren.video.base.VideoSource;
import com.alneren.video.models.VideoHostType;
import com.alneren.video.session.VideoSessionState;

/**
 * One playback session of a video source on its player view, shared by the views that host it.
 */
public interface VideoSession {
    VideoSource source();

    PlayerView player();

    VideoSessionState state();

    VideoHostType playerType();

    boolean isCastConnected();

    void setListener(IVideoSessionStateListener listener);

    void load();

    void reloadPlayer();

    void seek(int position);

    void stopPlayback();

    void resumePlayback();

    void suspendPlayback();

    void addCallback(SessionCallback callback);

    void addCallbackOnce(SessionCallback callback);

    void attachCallback(SessionCallback callback);

    void removeCallback(SessionCallback callback);
}
