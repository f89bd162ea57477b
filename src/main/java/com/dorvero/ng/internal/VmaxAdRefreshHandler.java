/*
 * Drives periodic re-requests of an ad space's ad with a countdown timer. The constructor clamps
 * the interval, creates the timer and installs a listener. When the countdown finishes, a
 * refreshable ad that agrees to process gets a fresh request built for this ad space and sent
 * through VmaxManager, while a refusal is reported to the ad space as a load failure. Stopping or
 * pausing saves the timer's remaining time in timeLeft, and starting or resuming restores it, so a
 * paused cycle continues where it left off.
 */
package com.dorvero.ng.internal;

import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.interfaces.VmaxAd;
import com.dorvero.ng.interfaces.VmaxRefreshableAd;
import com.dorvero.ng.request.VmaxRequest;
import com.dorvero.ng.utilities.VmaxLogger;

public final class VmaxAdRefreshHandler {
  private int refreshInterval;
  private VmaxCountdownTimerHandler countdownTimer;
  /**
   * Remaining count carried between stop and start; it is seeded with the clamped interval.
   */
  private Integer timeLeft;
  private final VmaxAdSpace adSpace;

  public VmaxAdRefreshHandler(int refreshInterval, VmaxAdSpace adSpace) {
    this.refreshInterval = refreshInterval;
    this.adSpace = adSpace;
    this.timeLeft = 0;
    int temp = this.refreshInterval;
    // Intervals below 30 are raised to 30: 10 becomes 30, while 45 stays 45.
    if (temp < 30) {
      temp = 30;
    }

    this.refreshInterval = temp;
    this.timeLeft = this.refreshInterval;
    this.countdownTimer = new VmaxCountdownTimerHandler(this.timeLeft);

    countdownTimer.setCountdownTimerListener(
    new IRefreshTimerListener() {
      /**
       * Will be called if timer finishes
       */
      @Override
      public void onTimerFinish() {
        VmaxAd vmaxAd = adSpace.getVmaxAd();
        // A null ad, or one not implementing VmaxRefreshableAd, makes the finish a no-op: there is
        // no request and no failure callback.
        if (vmaxAd != null) {
          if (vmaxAd instanceof VmaxRefreshableAd) {
            if (((VmaxRefreshableAd) vmaxAd).shouldProcessRequest()) {
              makeAdRequest();
            } else {
              VmaxLogger.Companion.showDebugLog("Not allowed to refresh. Starting another refresh cycle");
              VmaxAdSpace space = adSpace;
              if (space != null) {
                space.onLoadFailure(null, null);
              }
            }
          }
        }
      }
    });
  }

  public interface IRefreshTimerListener {
    void onTimerFinish();
  }

  /**
   * Reading the remaining time before stop keeps the value that resume will restore.
   */
  private final void stopCountdownTimer() {
    this.timeLeft = this.countdownTimer.getRemainingTime();
    VmaxLogger.Companion.showDebugLog("Remaining time : " + this.timeLeft);
    this.countdownTimer.stop();
  }

  private final void startCountdownTimer() {
    this.countdownTimer.setRemainingTime(this.timeLeft);
    this.countdownTimer.start();
  }

  private final void makeAdRequest() {
    VmaxAdSpace adSpace = this.adSpace;
    if (adSpace != null) {
      com.dorvero.ng.request.VmaxRequest request = VmaxManager.Companion.getInstance().createAdspotRequestBuilder().
          addAdSpace(adSpace).
          build();
      VmaxManager.Companion.getInstance().process((VmaxRequest)request);
    }
  }

  public final void startAdRefreshTimer() {
    VmaxLogger.Companion.showDebugLog("Ad refresh started");
    this.startCountdownTimer();
  }

  public final void stopAdRefreshTimer() {
    VmaxLogger.Companion.showDebugLog("Ad refresh stopped");
    this.stopCountdownTimer();
  }

  public final void pauseAdRefreshTimer() {
    VmaxLogger.Companion.showDebugLog("Ad refresh paused");
    this.stopCountdownTimer();
  }

  public final void resumeAdRefreshTimer() {
    VmaxLogger.Companion.showDebugLog("Ad refresh resumed");
    this.startCountdownTimer();
  }
}
