/* Stand-in for the QuickMark watermark SDK's (unserved) watermark view updater, handed to the blob processor. */
package o;

public interface ImageViewUpdater {
}
