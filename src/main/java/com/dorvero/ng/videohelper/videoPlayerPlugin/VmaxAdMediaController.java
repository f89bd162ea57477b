package com.dorvero.ng.videohelper.videoPlayerPlugin;

/** Playback controls of an ad's media player. */
public interface VmaxAdMediaController {

    void start();

    void pause();

    void resume();

    void expand();

    void collapse();

    void close();

    void release();
}
