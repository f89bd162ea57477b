package o;

/** A row of the engagement SDK's `storyview` table: the last slide seen of a story. */
public class doTabChanged {
    public String storyId;
    public Integer lastViewedSlideIndex;
    public Long lastUpdated;
}
