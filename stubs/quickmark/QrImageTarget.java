/*
 * Stands in for the QuickMark watermark SDK (quickmark), which is not served: a session keeps its
 * token and state, and no QR image arrives (the watermark server is not to be had).
 */
package quickmark;

/** Receives the QR image bytes a session makes. */
public interface QrImageTarget {
    void setImageBytes(byte[] qrData);
}
