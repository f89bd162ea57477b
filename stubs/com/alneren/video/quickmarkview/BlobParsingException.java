/*
 * Stands in for the QuickMark watermark SDK (quickmark), which is not served: the error a
 * timeline blob parse reports.
 */
package com.alneren.video.quickmarkview;

public class BlobParsingException extends Exception {
    public BlobParsingException(String message) {
        super(message);
    }
}
