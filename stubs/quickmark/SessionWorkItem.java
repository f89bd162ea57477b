/*
 * Stands in for the QuickMark watermark SDK (quickmark), which is not served: a session keeps its
 * token and state, and no QR image arrives (the watermark server is not to be had).
 */
package quickmark;

/** A host callback the SDK takes; the stand-in session calls none. */
public interface SessionWorkItem {
}
