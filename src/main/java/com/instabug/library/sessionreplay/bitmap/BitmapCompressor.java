/*
 * Encodes a Bitmap into an OutputStream in a fixed CompressFormat, reading the quality from
 * CaptureConfigurations on each call. compress converts the fractional quality to the integer
 * scale that Bitmap.compress takes. encodeBitmap turns every failure into a
 * SessionReplayException: compress throwing, compress returning false, or the bitmap already being
 * recycled.
 */
package com.instabug.library.sessionreplay.bitmap;

import android.graphics.Bitmap;

import java.io.OutputStream;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.instabug.library.sessionreplay.configurations.CaptureConfigurations;
import com.instabug.library.sessionreplay.monitoring.SessionReplayException;

public final class BitmapCompressor implements BitmapCompressorContract {
    private final CaptureConfigurations configurations;
    private final Bitmap.CompressFormat format;

    public BitmapCompressor(CaptureConfigurations captureConfigurations, Bitmap.CompressFormat compressFormat) {
        this.configurations = captureConfigurations;
        this.format = compressFormat;
    }

    /**
     * The cast truncates, so 0.755 gives 75 and 0.999 gives 99, not 100.
     */
    @Override // com.instabug.library.sessionreplay.bitmap.BitmapCompressorContract
    public void compress(Bitmap bitmap, OutputStream outputStream) throws SessionReplayException {
        // The configured quality is a fraction, Bitmap.compress expects 0..100
        encodeBitmap(bitmap, this.format, (int) (this.configurations.getCompressionQuality() * 100.0f), outputStream);
    }

    private final void encodeBitmap(Bitmap bitmap, Bitmap.CompressFormat compressFormat, int quality, OutputStream outputStream) throws SessionReplayException {
        boolean compressed;
        try {
            // A recycled bitmap skips compress and counts as a failure.
            compressed = !bitmap.isRecycled() && bitmap.compress(compressFormat, quality, outputStream);
        } catch (Throwable throwable) {
            // Anything thrown while encoding is wrapped, so callers only need to handle
            // SessionReplayException.
            throw new SessionReplayException(throwable);
        }
        if (!compressed) {
            // A false result has no underlying error, so the exception carries a null cause.
            throw new SessionReplayException((Throwable) null);
        }
    }

    // Falls back to JPEG when bit 1 of the defaults mask is set
    public BitmapCompressor(CaptureConfigurations captureConfigurations, Bitmap.CompressFormat compressFormat, int defaultsMask, DefaultConstructorMarker marker) {
        this(captureConfigurations, (defaultsMask & 2) != 0 ? Bitmap.CompressFormat.JPEG : compressFormat);
    }
}
