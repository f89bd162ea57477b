package com.dorvero.ng.interfaces;

/** Playback events of a video ad, reported to the publisher. */
public interface VmaxMediaAdEventListener {

    void VolumeLevel(float volume);

    void onAdSkipped(long skipTime);

    void onClose();

    void onComplete();

    void onExitFullscreen();

    void onFirstQuartile();

    void onFullscreen();

    void onImpression();

    void onMidPoint();

    void onMute(float muteTime);

    void onPause();

    void onResume();

    void onSkippableStateChange();

    void onStart();

    void onThirdQuartile();

    void onUnmute(float unmuteTime);
}
