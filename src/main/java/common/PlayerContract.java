package common;

import app.CustomTrackSelection;

/** What the player view's parts give each other. */
public interface PlayerContract {

  /** Given to the track handler: it hears each track the player selects. */
  interface PlayerProvider extends CustomTrackSelection.TrackListener {
  }
}
