/* Stand-in for the QuickMark watermark SDK's (unserved) blob handler: takes a watermark blob that arrived. */
package o;

public interface BlobHandler {
    void onBlob(byte[] blob);
}
