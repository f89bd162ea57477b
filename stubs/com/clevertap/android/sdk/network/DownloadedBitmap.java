package com.clevertap.android.sdk.network;

import android.graphics.Bitmap;

/**
 * Stand-in for CleverTap's {@code DownloadedBitmap} (the served CleverTap SDK has another shape): the result of
 * one image download, its bitmap (null unless {@link Status#SUCCESS}), status, time taken and bytes.
 */
public final class DownloadedBitmap {
    public enum Status {
        NO_IMAGE, SUCCESS, DOWNLOAD_FAILED, NO_NETWORK, INIT_ERROR, SIZE_LIMIT_EXCEEDED, UNSUPPORTED_MIME_TYPE
    }

    private final Bitmap bitmap;
    private final Status status;
    private final byte[] bytes;

    public DownloadedBitmap(Bitmap bitmap, Status status, long downloadTime, byte[] bytes) {
        this.bitmap = bitmap;
        this.status = status;
        this.bytes = bytes;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Status getStatus() {
        return status;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
