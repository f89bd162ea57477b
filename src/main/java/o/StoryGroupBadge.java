package o;

/** The stories SDK's badge on a story group's icon, part of its StoryGroupStyle. */
public final class StoryGroupBadge {
    private final String text;

    public StoryGroupBadge(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StoryGroupBadge && java.util.Objects.equals(text, ((StoryGroupBadge) other).text);
    }

    @Override
    public int hashCode() {
        return text == null ? 0 : text.hashCode();
    }
}
