package common;

import android.content.Context;

import app.ExoTrackHandler;
import o.PlayerCallbacks;
import o.PlayerFactory;
import o.WeakPlayerListener;

/**
 * Makes a player view's parts: its holder (the weak listener that passes the track handler's format
 * changes to the view) and its track handler (PlayerFactory's).
 */
public final class PlayerComponents {
  private PlayerComponents() {
  }

  public static WeakPlayerListener createPlayerHolder() {
    return new WeakPlayerListener();
  }

  public static ExoTrackHandler createTrackHandler(Context context, PlayerCallbacks.FormatListener provider) {
    return PlayerFactory.createTrackHandler(context, provider);
  }
}
