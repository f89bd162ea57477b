/* Stand-in for the QuickMark watermark SDK's (unserved) watermark render options, handed to the blob processor. */
package o;

public final class RenderOptions {
}
