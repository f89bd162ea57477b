/* Stand-in for the stories SDK's (unserved) viewed story-group entry: where it was seen and which item. */
package o;

public final class ViewedStoryGroup {
    public final String sourceId;
    public final String sessionId;
    public final String key;
    public final String itemId;

    public ViewedStoryGroup(String sourceId, String sessionId, String key, String itemId) {
        this.sourceId = sourceId;
        this.sessionId = sessionId;
        this.key = key;
        this.itemId = itemId;
    }
}
