package common;

import android.content.Context;

/** The player view's playback statistics reporter; the view only creates it. */
public final class StatsReporter {
  private final Context context;

  public StatsReporter(Context context) {
    this.context = context;
  }
}
