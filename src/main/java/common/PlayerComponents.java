package common;

import android.content.Context;

import app.ExoTrackHandler;
import o.PlayerFactory;

/** Makes a player view's parts: its holder and its track handler (PlayerFactory's). */
public final class PlayerComponents {
  private PlayerComponents() {
  }

  public static PlayerHolder createPlayerHolder() {
    return new PlayerHolder();
  }

  public static ExoTrackHandler createTrackHandler(Context context, PlayerContract.PlayerProvider provider) {
    return PlayerFactory.createTrackHandler(context, provider);
  }
}
