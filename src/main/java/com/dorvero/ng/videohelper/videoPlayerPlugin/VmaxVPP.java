package com.dorvero.ng.videohelper.videoPlayerPlugin;

import android.content.Context;
import android.view.ViewGroup;

import com.dorvero.ng.interfaces.VmaxVideoPlayerListener;
import com.dorvero.ng.vasthelper.model.VmaxEachAd;

/** A video player plugin that caches, shows and plays one VAST ad. */
public interface VmaxVPP {

    void init(Context context);

    void cache(String adMarkup, VmaxEachAd vmaxEachAd);

    void setVideoPlayerListener(VmaxVideoPlayerListener videoPlayerListener);

    void setMediaLoadTimeout(Integer mediaLoadTimeout);

    boolean isPrepared();

    void show(ViewGroup videoAdContainer, int adLayoutId);

    void startVideo();

    void muteWhenStart();

    void pause();

    void resume();

    long getCurrentPosition();

    long getDuration();

    void clickAd();

    void closeAd();

    void expandAd();

    void collapseAd();

    void enableVideoReplay();

    void isInterstitialAd();

    void isCtaUrlAvailable();

    void release();
}
