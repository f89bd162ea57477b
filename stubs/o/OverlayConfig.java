/*
 * Stands in for the engagement SDK's story overlay data (the SDK is not served), as
 * o/StoryDialog.java fills it: the page id and its title tree.
 */
package o;

public class OverlayConfig {
    public String pageId;
    public StoryNode title;
}
