/*
 * Creates a QuickMarkView from the app key, secret and base URL in WMDetails, then drives it from
 * player events. The first play starts it and later plays resume it. Pause and ad-break start
 * pause it, ad-break end resumes it, and end stops it. initialize must succeed before events
 * arrive, because every event branch reads quickMarkView. Log lines go through WatermarkLog under
 * one fixed tag.
 */
package o;

import android.content.Context;

import com.alneren.video.base.WMDetails;
import com.alneren.video.players.FCBaseExoPlayerView;
import com.alneren.video.quickmarkview.QuickMarkView;

public final class WatermarkController {
  public static final WatermarkLog Companion = new WatermarkLog((byte) 0);
  private final Context context;
  private final FCBaseExoPlayerView playerView;
  private QuickMarkView quickMarkView;
  /**
   * Set on the first play and never reset, so any later play, including one after end, resumes
   * instead of starting.
   */
  private boolean started;
  /**
   * Built once per controller; getEventListener returns this same instance on every call.
   */
  private final PlayerEventListener eventListener = (PlayerEvent event) -> handleEvent(this, event);

  public WatermarkController(Context context, FCBaseExoPlayerView playerView) {
    Checks.checkNotNullParameter(context, "context");
    Checks.checkNotNullParameter(playerView, "playerView");
    this.context = context;
    this.playerView = playerView;
  }

  public final QuickMarkView getQuickMarkView() {
    return this.quickMarkView;
  }

  /**
   * Does nothing once a view exists. Any exception while reading the details or building the view
   * is logged and leaves quickMarkView null, so a later call tries again.
   */
  public final void initialize(WMDetails wmDetails) {
    Checks.checkNotNullParameter(wmDetails, "wmDetails");
    if (this.quickMarkView == null) {
      WatermarkLog.log(4, "initializeQmView",
          "QuickMark SDK version:\"" + QuickMarkView.getSdkVersion() + '"');
      PlayerCallbacks callbacks = new PlayerCallbacks(this.playerView);

      try {
        WatermarkLog.log(4, "initializeQmView", "initializing");
        String appKey = wmDetails.getAppKey();
        Checks.checkNotNull(appKey);
        String appSecret = wmDetails.getAppSecret();
        Checks.checkNotNull(appSecret);
        String baseUrl = wmDetails.getBaseUrl();
        Checks.checkNotNull(baseUrl);
        this.quickMarkView = new QuickMarkView(this.context, appKey, appSecret, null, (QmEngine)(new QmApiEngine(baseUrl)), null, callbacks, null);
      } catch (Exception e) {
        WatermarkLog.log(6, "initializeQmView", "an exception occurred in initializeQmView");
      }

    }
  }

  public final PlayerEventListener getEventListener() {
    return this.eventListener;
  }

  private static final void handleEvent(WatermarkController this$0, PlayerEvent event) {
    Checks.checkNotNullParameter(this$0, "this$0");
    String eventName = event.getEvent();
    // Switches on the name's hash and confirms with equals, so an unknown name or a hash collision
    // does nothing. A null name throws NullPointerException.
    switch(eventName.hashCode()) {
      case -692608642:
        if (eventName.equals("adBreakEnded")) {
          QuickMarkView view = this$0.quickMarkView;
          Checks.checkNotNull(view);
          view.resume();
          WatermarkLog.log(4, "videoEventListener", "video AD_BREAK_END");
        }
        break;
      case -167414203:
        if (eventName.equals("adBreakStarted")) {
          QuickMarkView view = this$0.quickMarkView;
          Checks.checkNotNull(view);
          view.pause();
          WatermarkLog.log(4, "videoEventListener", "video AD_BREAK_START");
        }
        break;
      case 3443508:
        if (eventName.equals("play")) {
          WatermarkLog.log(4, "videoEventListener", "video PLAY");
          if (!this$0.started) {
            QuickMarkView view = this$0.quickMarkView;
            Checks.checkNotNull(view);
            view.start();
            this$0.started = true;
          } else {
            QuickMarkView view = this$0.quickMarkView;
            Checks.checkNotNull(view);
            view.resume();
          }
        }
        break;
      case 100571:
        if (eventName.equals("end")) {
          WatermarkLog.log(4, "videoEventListener", "video END");
          QuickMarkView view = this$0.quickMarkView;
          Checks.checkNotNull(view);
          view.stop();
        }
        break;
      case 106440182:
        if (eventName.equals("pause")) {
          QuickMarkView view = this$0.quickMarkView;
          Checks.checkNotNull(view);
          view.pause();
          WatermarkLog.log(4, "videoEventListener", "video PAUSE");
        }
    }
  }

  public static final class WatermarkLog {
    public static void log(int priority, String methodName, String message) {
      Checks.checkNotNullParameter(methodName, "methodName");
      // Joins method name and message with one space; for example, log(4, "initializeQmView",
      // "initializing") writes "initializeQmView initializing" under the tag fc-watermarking.
      LogHolder.getInstance().getLogger().log(priority, "fc-watermarking", methodName + ' ' + message);
    }

    private WatermarkLog() {
    }

    public WatermarkLog(byte $constructor_marker) {
      this();
    }
  }
}
