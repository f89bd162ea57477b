/* Stand-in for the QuickMark watermark SDK's (unserved) blob requester: asks for the next watermark blob. */
package o;

public interface BlobRequester {
    boolean requestBlob(String requestToken);
}
