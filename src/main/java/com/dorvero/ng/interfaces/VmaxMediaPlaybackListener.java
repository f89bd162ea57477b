package com.dorvero.ng.interfaces;

/** A player whose playback position the playback tracker polls. */
public interface VmaxMediaPlaybackListener {

    long getCurrentPosition();

    long getDuration();

    void onProgressUpdate(long currentPosition, long duration);
}
