package common;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

import com.alneren.video.players.FCBaseExoPlayerView;

import java.lang.ref.WeakReference;

/**
 * Ties a player view to its track handler: the handler's track selections go to the attached view,
 * which it holds weakly, until release.
 */
public final class PlayerHolder implements PlayerContract.PlayerProvider {
  private WeakReference<FCBaseExoPlayerView> view = new WeakReference<>(null);

  public void attachView(WeakReference<FCBaseExoPlayerView> view) {
    this.view = view;
  }

  public void release() {
    this.view = new WeakReference<>(null);
  }

  @Override
  public void onTrackSelected(Format format, TrackGroup trackGroup) {
    FCBaseExoPlayerView current = view.get();
    if (current != null) {
      current.reportTrackSelected(format, trackGroup);
    }
  }
}
