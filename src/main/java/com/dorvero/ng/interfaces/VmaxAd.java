/*
 * Describes an ad object that is prepared, rendered, told of orientation changes, paused, resumed
 * and closed. It also declares the listener through which load, render, click, close, pause and
 * resume outcomes are reported, with failures arriving together with a VmaxError. The optional
 * operations are default methods that forward to static helpers in DefaultImpls. Implementations
 * that do not override them therefore get no-op behaviour and a null listener.
 */
package com.dorvero.ng.interfaces;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.internal.VmaxEventTracker;
import com.dorvero.ng.model.VmaxAdInfo;

import java.util.List;

public interface VmaxAd {

  void prepare(Context ctx, VmaxAdInfo vmaxAdInfo, VmaxAdListener listener);

  void render(ViewGroup container, int index);

  String getAdMarkup();

  VmaxAdInfo getVmaxAdInfo();

  /**
   * Unless overridden, this returns null, so callers must not assume a listener is present.
   */
  default VmaxAdListener getVmaxAdListener() {
    return DefaultImpls.getVmaxAdListener(this);
  }

  default void setVmaxAdInfo(VmaxAdInfo vmaxAdInfo) {
    DefaultImpls.setVmaxAdInfo(this, vmaxAdInfo);
  }

  default void setVmaxAdListener(VmaxAdListener vmaxAdListener) {
    DefaultImpls.setVmaxAdListener(this, vmaxAdListener);
  }

  void onOrientationChanged(RequestedOrientation requestedOrientation);

  default void addFriendlyObstructions(List<? extends View> list) {
    DefaultImpls.addFriendlyObstructions(this, list);
  }

  default void cacheMediaIfNotCached() {
    DefaultImpls.cacheMediaIfNotCached(this);
  }

  void close();

  VmaxEventTracker getVmaxEventTracker();

  default void handleAdClick() {
    DefaultImpls.handleAdClick(this);
  }

  void pause();

  void resume();

  enum RequestedOrientation{
    PORTRAIT,
    LANDSCAPE
  }

  interface VmaxAdListener {

    void onClicked(VmaxAd vmaxAd);

    void onLoadSuccess(VmaxAd vmaxAd);

    void onLoadFailure(VmaxAd vmaxAd, VmaxError vmaxError);

    void onRenderSuccess(VmaxAd vmaxAd);

    void onRenderFailure(VmaxAd vmaxAd, VmaxError vmaxError);

    void onClose(VmaxAd vmaxAd);

    void onAdResumed(VmaxAd vmaxAd);

    void onAdPaused(VmaxAd vmaxAd);
  }

  /**
   * Every helper ignores its arguments; these bodies define what an ad does when it does not
   * override the matching default method.
   */
  final class DefaultImpls {
    public static void setVmaxAdListener(VmaxAd ad, VmaxAdListener listener) {
    }

    public static void setVmaxAdInfo(VmaxAd ad, VmaxAdInfo vmaxAdInfo) {
    }

    public static void addFriendlyObstructions(VmaxAd ad, List<? extends View> list) {
    }

    public static VmaxAdListener getVmaxAdListener(VmaxAd ad) {
      return null;
    }

    public static void handleAdClick(VmaxAd ad) {
    }

    public static void cacheMediaIfNotCached(VmaxAd ad) {
    }
  }
}
