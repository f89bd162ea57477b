package com.dorvero.ng.interfaces;

import android.content.Context;
import android.view.View;

import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.internal.VmaxEventTracker;

import java.util.List;

/** VAST tracking events of a playing ad. */
public interface VmaxVastAdEventInterface {

    VmaxEventTracker getTracker();

    void setTracker(VmaxEventTracker vmaxEventTracker);

    void setMediaAdEventListener(VmaxMediaAdEventListener mediaAdEventListener);

    void setViewabilityAdDetails(View playerView, long delay, long duration);

    void addFriendlyObstructions(List<Object> obstructions);

    void onRender();

    void onStart();

    void onFirstQuartile();

    void onMidPoint();

    void onThirdQuartile();

    void onComplete();

    void onPause();

    void onResume();

    void onMute(float muteTime);

    void onUnmute(float unmuteTime);

    void onVolumeChange(float volume);

    void onFullscreen();

    void onExitFullscreen();

    void onSkippableStateChange();

    void onAdSkipped(long adSkipTime);

    void onClick(Context context);

    void onClose();

    void onError(VmaxError error);
}
