package o;

/** One story of a story group (the stories SDK's story): its id and title, and whether it is marked seen. */
public final class StoryItem {
    private final String uniqueId;
    private final String title;
    public final String id;
    public boolean marked;

    public StoryItem(String uniqueId, String title) {
        this.uniqueId = uniqueId;
        this.title = title;
        this.id = uniqueId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "Story(uniqueId=" + uniqueId + ", title=" + title + ')';
    }
}
