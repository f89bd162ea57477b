/*
 * Stands in for the engagement SDK's story page (the SDK is not served), as o/StoryDialog.java
 * reads it: its id, its title tree and how long it shows, in ms.
 */
package o;

public class StoryPage {
    public String pageId;
    public StoryNode title = new StoryNode();
    public Long duration = 5000L;
}
