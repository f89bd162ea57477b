/*
 * Stands in for the QuickMark watermark SDK (quickmark), which is not served: a session keeps its
 * token and state, and no QR image arrives (the watermark server is not to be had).
 */
package com.alneren.video.quickmarkview;

public class StartFailedException extends RuntimeException {
    public StartFailedException(String message) {
        super(message);
    }
}
