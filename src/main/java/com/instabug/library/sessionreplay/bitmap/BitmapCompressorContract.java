package com.instabug.library.sessionreplay.bitmap;

import android.graphics.Bitmap;

import com.instabug.library.sessionreplay.monitoring.SessionReplayException;

import java.io.OutputStream;

/**
 * Writes a screenshot bitmap, compressed, to a stream.
 */
public interface BitmapCompressorContract {
    void compress(Bitmap bitmap, OutputStream outputStream) throws SessionReplayException;
}
