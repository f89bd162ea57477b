/*
 * Extends VmaxAd without adding any operation. Its DefaultImpls mirrors the parent's helper set,
 * and each method forwards to VmaxAd.DefaultImpls with the same arguments. Behaviour is therefore
 * identical: the setters and actions do nothing and the listener getter returns null.
 */
package com.dorvero.ng.interfaces;

import android.view.View;

import com.dorvero.ng.model.VmaxAdInfo;

import java.util.List;

public interface VmaxFlutterAd extends VmaxAd {

  final class DefaultImpls {
    public static void setVmaxAdListener(VmaxFlutterAd ad, VmaxAdListener listener) {
      VmaxAd.DefaultImpls.setVmaxAdListener(ad, listener);
    }

    public static void setVmaxAdInfo(VmaxFlutterAd ad, VmaxAdInfo vmaxAdInfo) {
      VmaxAd.DefaultImpls.setVmaxAdInfo(ad, vmaxAdInfo);
    }

    public static void addFriendlyObstructions(VmaxFlutterAd ad, List<? extends View> list) {
      VmaxAd.DefaultImpls.addFriendlyObstructions(ad, list);
    }

    public static VmaxAdListener getVmaxAdListener(VmaxFlutterAd ad) {
      return VmaxAd.DefaultImpls.getVmaxAdListener(ad);
    }

    public static void handleAdClick(VmaxFlutterAd ad) {
      VmaxAd.DefaultImpls.handleAdClick(ad);
    }

    public static void cacheMediaIfNotCached(VmaxFlutterAd ad) {
      VmaxAd.DefaultImpls.cacheMediaIfNotCached(ad);
    }
  }
}
